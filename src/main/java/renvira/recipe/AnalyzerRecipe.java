/*
 * Defines a recipe whose input is one ingredient tested against slot 0 of a container, and whose
 * output is drawn at random from a weighted list of items. The random draw happens in assemble,
 * using a caller-supplied RandomSource and WeightedUtil.sample. The other result methods return a
 * fixed vial stack from the registry. The nested Serializer reads the ingredient and the results
 * list from JSON, and writes and reads them over the network in the same order.
 */
package renvira.recipe;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import renvira.PPRegistry;
import renvira.PelagicPrehistory;

public class AnalyzerRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final Ingredient input;
    private final List<WeightedItem> results;

    public AnalyzerRecipe(ResourceLocation id, Ingredient ingredient, List<WeightedItem> weightedStacks) {
        this.id = id;
        this.input = ingredient;
        // Copied into an immutable list, so later changes to the caller's list do not alter the
        // recipe.
        this.results = ImmutableList.copyOf(weightedStacks);
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // An ingredient for which m_43947_ holds never matches, and neither does a container with
        // no slots; otherwise only slot 0 is tested.
        if (this.input.m_43947_()) return false;
        if (container.m_6643_() < 1) return false;
        return this.input.test(container.m_8020_(0));
    }

    @Override
    @Deprecated
    public ItemStack m_5874_(Container container) {
        // Returns the same fixed vial stack as m_8043_, never a weighted draw; random results come
        // only from assemble below.
        return this.m_8043_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return PPRegistry.ItemReg.UNKNOWN_VIAL.get().m_7968_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return PPRegistry.RecipeReg.ANALYZING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return PPRegistry.RecipeReg.ANALYZING_TYPE.get();
    }

    public ItemStack assemble(Container container, RandomSource random){
        // An empty results list makes sample return null, so the stack of WeightedItem.EMPTY is
        // returned instead.
        return Optional.ofNullable(WeightedUtil.sample(results, random)).orElse(WeightedItem.EMPTY).getItemStack();
    }

    public static class Serializer implements RecipeSerializer<AnalyzerRecipe> {

        private static final String INPUT = "input";
        private static final String RESULTS = "results";

        @Override
        public AnalyzerRecipe m_6729_(ResourceLocation id, JsonObject serializedRecipe) {
            Ingredient ingredient = Ingredient.m_43917_(serializedRecipe.get(INPUT));
            List<WeightedItem> results = WeightedItem.CODEC.listOf()
                    .parse(JsonOps.INSTANCE, serializedRecipe.get(RESULTS))
                    .resultOrPartial((s) -> PelagicPrehistory.LOGGER.error("[AnalyzerRecipe] Failed to parse recipe results \"" + id + "\":\n" + s))
                    .orElse(List.of());
            return new AnalyzerRecipe(id, ingredient, results);
        }

        @Override
        @Nullable
        public AnalyzerRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            Ingredient ingredient = Ingredient.m_43940_(buffer);
            // Reads the results after the ingredient, matching the order m_6178_ writes them;
            // changing one order without the other would misread the buffer.
            List<WeightedItem> results = buffer.m_130057_(WeightedItem.CODEC.listOf());
            return new AnalyzerRecipe(id, ingredient, results);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, AnalyzerRecipe recipe) {
            recipe.input.m_43923_(buffer);
            buffer.m_130059_(WeightedItem.CODEC.listOf(), recipe.results);
        }
    }

}
