// Stand-in for Minecraft 1.19.2: an item's tint per layer.
package net.minecraft.client.color.item;
import net.minecraft.world.item.ItemStack;
@FunctionalInterface
public interface ItemColor {
    int m_92671_(ItemStack stack, int tintIndex);
}
