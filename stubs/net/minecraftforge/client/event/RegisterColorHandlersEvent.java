// Stand-in for Forge 1.19.2: client events for colour handlers.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
public abstract class RegisterColorHandlersEvent extends net.minecraftforge.eventbus.api.Event {
    public static class Item extends RegisterColorHandlersEvent {
        private final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();
        public void register(ItemColor color, ItemLike... items) { for (ItemLike i : items) colors.put(i.m_5456_(), color); }
        /**
         * Not on Forge's event; an item with no handler gives -1.
         */
        public int getColor(ItemStack stack, int tintIndex) { ItemColor c = colors.get(stack.m_41720_()); return c == null ? -1 : c.m_92671_(stack, tintIndex); }
    }
}
