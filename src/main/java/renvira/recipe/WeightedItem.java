/*
 * Pairs an item stack with an integer weight so it can be drawn from a weighted list; CODEC reads
 * and writes the two as the fields "item" and "weight".
 */
package renvira.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.world.item.ItemStack;

public class WeightedItem implements WeightedEntry {
    public static final Codec<WeightedItem> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ItemStack.f_41582_.fieldOf("item").forGetter(WeightedItem::getItemStack),
            Codec.INT.fieldOf("weight").forGetter(entry -> entry.weight)
    ).apply(instance, WeightedItem::new));
    /** Never drawn, so its weight of 0 is never turned into a Weight. */
    public static final WeightedItem EMPTY = new WeightedItem(ItemStack.f_41583_, 0);

    private final ItemStack itemStack;
    private final int weight;

    public WeightedItem(ItemStack itemStack, int weight) {
        // The stack is kept as given, not copied, so a caller must not change it afterwards; only
        // getItemStack hands out copies.
        this.itemStack = itemStack;
        this.weight = weight;
    }

    /** A copy, so a stack handed out by a recipe never changes the recipe's own. */
    public ItemStack getItemStack() {
        return this.itemStack.m_41777_();
    }

    @Override
    public Weight m_142631_() {
        // A new Weight is built from the stored int on every call.
        return Weight.m_146282_(this.weight);
    }
}
