// Stand-in for Minecraft 1.19.2: the items a recipe accepts, by item id.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }
    public boolean m_43947_() { return items.length == 0; }
    public boolean test(ItemStack stack) { return stack != null && (items.length == 0 ? stack.m_41619_() : Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_41720_()))); }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.m_130130_(items.length);
        for (ItemStack item : items) buffer.m_130055_(item);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] items = new ItemStack[buffer.m_130242_()];
        for (int i = 0; i < items.length; i++) items[i] = buffer.m_130267_();
        return new Ingredient(items);
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || !json.isJsonObject() && !(json.isJsonArray() && !json.getAsJsonArray().isEmpty())) throw new JsonSyntaxException("Expected item to be an object or a non-empty array of objects");
        List<JsonElement> entries = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
        return new Ingredient(entries.stream().map(Ingredient::item).toArray(ItemStack[]::new));
    }

    private static ItemStack item(JsonElement json) {
        // Accepts only item entries, while Minecraft also accepts tag entries.
        JsonElement id = json.isJsonObject() ? json.getAsJsonObject().get("item") : null;
        ResourceLocation key = id == null ? null : new ResourceLocation(id.getAsString());
        if (key == null || !ForgeRegistries.ITEMS.containsKey(key)) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return new ItemStack(ForgeRegistries.ITEMS.getValue(key));
    }
}
