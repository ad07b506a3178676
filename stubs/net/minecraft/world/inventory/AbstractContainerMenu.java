// Stand-in for Minecraft 1.19.2: a menu's slots and shift-click moves.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { f_38840_ = containerId; }

    protected static void m_38869_(Container container, int size) { if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " < " + size); }
    protected static void m_38886_(ContainerData data, int count) { if (data.m_6499_() < count) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " < " + count); }
    protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
    /**
     * Does nothing here, while Minecraft registers each value as a data slot synced to the client.
     */
    protected void m_38884_(ContainerData data) {}
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1, first = reverse ? end - 1 : start;
        for (int i = first; stack.m_41741_() > 1 && !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            ItemStack there = slot.m_7993_();
            int max = Math.min(slot.m_6641_(), stack.m_41741_()), total = there.m_41613_() + stack.m_41613_();
            // Matches by item alone, while Minecraft also compares tags before merging.
            if (there.m_41619_() || !ItemStack.m_150942_(stack, there) || there.m_41613_() >= max) continue;
            stack.m_41764_(Math.max(0, total - max));
            there.m_41764_(Math.min(total, max));
            slot.m_6654_();
            moved = true;
        }
        for (int i = first; !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_6641_())));
                return true;
            }
        }
        return moved;
    }

    public static int m_38938_(Container container) {
        if (container == null) return 0;
        int filled = 0;
        float fullness = 0.0F;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;
            fullness += (float) stack.m_41613_() / Math.min(container.m_6893_(), stack.m_41741_());
            filled++;
        }
        return (int) Math.floor(fullness / container.m_6643_() * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
