/*
 * Builds the shared menu of a machine block: a subclass adds its own slots, then addPlayerSlots
 * appends the player's 27 storage and 9 hotbar slots, and the shift-click moving in m_7648_ relies
 * on that order. The data carries progress at index 0 and its maximum at index 1, which
 * getScaledProgress turns into the arrow width the screen draws.
 */
package renvira.menu;

import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import renvira.block.MachineBlockEntity;

/** The menu of a machine block: its slots first, the last one the result, then the player's 36. */
public abstract class MachineMenu extends AbstractContainerMenu {
    public static final int ARROW_WIDTH = 24;
    protected final Container container;
    private final ContainerData data;

    protected MachineMenu(MenuType<?> type, int id, Container container, ContainerData data, int size) {
        super(type, id);
        m_38869_(container, size);
        m_38886_(data, 2);
        this.container = container;
        this.data = data;
        this.m_38884_(data);
    }

    /** On the client: the block entity at the position the block wrote, or an empty stand-in. */
    protected static Container findContainer(Inventory inventory, FriendlyByteBuf buf, int size) {
        // Falls back to a new empty SimpleContainer of size when nothing at the read position is a
        // Container or its slot count differs, so the slot indices a subclass adds always exist.
        return inventory.f_35978_.f_19853_.m_7702_(buf.m_130135_()) instanceof Container found && found.m_6643_() == size ? found : new SimpleContainer(size);
    }

    protected static ContainerData dataOf(Container container) {
        // Any container other than a MachineBlockEntity gets fresh two-value data, which reads as
        // 0 of 0 and so draws no arrow.
        return container instanceof MachineBlockEntity machine ? machine.getData() : new SimpleContainerData(2);
    }

    protected void addPlayerSlots(Inventory inventory) {
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Storage slots use inventory indices 9 to 35 on 18-pixel steps: row 1, column 2
                // is index 20 at (44, 102); the hotbar below takes indices 0 to 8 at y 142.
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // size counts only the block's slots: with an analyzer (size 2) a player stack may only go
        // to slot 0, with an infuser (size 3) to slots 0 and 1, where each FilterSlot still
        // decides.
        int size = this.container.m_6643_();
        // From the block to the player; from the player into the input slots that accept the stack,
        // never into the last block slot, the result.
        boolean moved = index < size ? this.m_38903_(stack, size, this.f_38839_.size(), true) : this.m_38903_(stack, 0, size - 1, false);
        if (!moved) return ItemStack.f_41583_;
        // An emptied source slot is set to the empty stack, otherwise it is only marked changed;
        // the copy returned is the stack as it was before the move.
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int max = this.data.m_6413_(1);
        // Multiplying before dividing keeps the fraction: 99 of 100 gives 2376 / 100 = 23; a
        // maximum of 0 returns 0 instead of dividing by zero.
        return max == 0 ? 0 : progress * ARROW_WIDTH / max;
    }

    protected static class FilterSlot extends Slot {
        /**
         * Decides alone what the slot accepts; stack -> false, as the result slots use, turns away
         * every stack offered.
         */
        private final Predicate<ItemStack> filter;

        public FilterSlot(Container container, int index, int x, int y, Predicate<ItemStack> filter) {
            super(container, index, x, y);
            this.filter = filter;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return this.filter.test(stack);
        }
    }
}
