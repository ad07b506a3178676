/*
 * Shared base for both machines: slots, a progress counter, NBT save and load, and Container
 * access. Subclasses give the slot count, duration and findResult. The static tick advances
 * progress while findResult offers a result and hasRoom allows it. At maxProgress it builds the
 * result, merges it into the last slot and takes one item from every other slot. Menus read and
 * sync progress through the ContainerData from getData.
 */
package renvira.block;

import java.util.Collections;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** A machine whose last slot takes the result and every other slot gives one item per result made. */
public abstract class MachineBlockEntity extends BlockEntity implements Container, MenuProvider {
    /**
     * Fixed at the size given to the constructor; the last index is always the result slot.
     */
    private final NonNullList<ItemStack> items;
    private final int maxProgress;
    private final String name;
    /**
     * Ranges from 0 to maxProgress and is saved under "Progress".
     */
    private int progress;
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            // Index 0 is progress and any other index returns maxProgress; only index 0 can be
            // written back.
            return index == 0 ? progress : maxProgress;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) progress = value;
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    protected MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, int maxProgress, String name) {
        super(type, pos, state);
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        this.maxProgress = maxProgress;
        this.name = name;
    }

    /** Makes the result of the inputs when called, or is null when the inputs make nothing. */
    @Nullable
    protected abstract Supplier<ItemStack> findResult(Level level);

    /**
     * With maxProgress 100, ticks 1 to 99 each add one and return, and the 100th tick reaches 100
     * and goes on to produce. Losing the inputs at any point resets to 0.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, MachineBlockEntity machine) {
        Supplier<ItemStack> result = machine.findResult(level);
        if (result == null) {
            if (machine.progress != 0) {
                machine.progress = 0;
                machine.m_6596_();
            }
            return;
        }
        int resultSlot = machine.items.size() - 1;
        ItemStack out = machine.items.get(resultSlot);
        // A result slot without room holds progress back; a result that does not merge waits at its end.
        if (!machine.hasRoom(out)) return;
        if (machine.progress < machine.maxProgress) {
            machine.progress++;
            machine.m_6596_();
            if (machine.progress < machine.maxProgress) return;
        }
        // Built only once progress is complete. If it cannot be placed, each later tick rebuilds
        // it, so the analyzer draws again.
        ItemStack made = result.get();
        // Merging needs a matching stack and room in the stack limit, for example 63 + 1 within a
        // limit of 64.
        boolean merges = ItemStack.m_150942_(out, made) && out.m_41613_() + made.m_41613_() <= out.m_41741_();
        // An empty result, or an occupied slot it cannot join, leaves progress at its maximum so
        // the next tick retries.
        if (made.m_41619_() || !out.m_41619_() && !merges) return;
        if (out.m_41619_()) machine.items.set(resultSlot, made); else out.m_41769_(made.m_41613_());
        // Takes one item from every input slot, once per result made.
        for (int i = 0; i < resultSlot; i++) machine.items.get(i).m_41774_(1);
        machine.progress = 0;
        machine.m_6596_();
    }

    /** Whether the result slot has room for another result: by default, until it is full. */
    protected boolean hasRoom(ItemStack out) {
        // Unlike the analyzer override, allows a partly filled slot.
        return out.m_41619_() || out.m_41613_() < out.m_41741_();
    }

    public ContainerData getData() {
        return this.data;
    }

    public void dropAllItems() {
        // Drops every slot's contents at this block's position in its level.
        Containers.m_19002_(this.f_58857_, this.f_58858_, this);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
        tag.m_128405_("Progress", this.progress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Clearing first means a slot missing from the tag ends up empty instead of keeping its
        // old stack.
        this.m_6211_();
        ContainerHelper.m_18980_(tag, this.items);
        this.progress = tag.m_128451_("Progress");
    }

    @Override
    public Component m_5446_() {
        // The name field picks the translation key, for example container.renvira.infuser.
        return Component.m_237115_("container.renvira." + this.name);
    }

    @Override
    public int m_6643_() {
        return this.items.size();
    }

    @Override
    public boolean m_7983_() {
        return this.items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return this.items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = ContainerHelper.m_18969_(this.items, slot, amount);
        // Marks the block changed only when something was actually removed.
        if (!stack.m_41619_()) this.m_6596_();
        return stack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Unlike the removal above, this does not mark the block changed.
        return ContainerHelper.m_18966_(this.items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        this.items.set(slot, stack);
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        BlockPos pos = this.f_58858_;
        // The block must still be this entity in a loaded level, and the player is measured to the
        // block centre (+0.5 on each axis) and must be within 64 by that measure.
        return this.f_58857_ != null && this.f_58857_.m_7702_(pos) == this
                && player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D;
    }

    @Override
    public void m_6211_() {
        // Empties every slot but leaves progress as it is.
        Collections.fill(this.items, ItemStack.f_41583_);
    }
}
