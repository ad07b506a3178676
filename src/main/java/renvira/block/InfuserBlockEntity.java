/*
 * Infuser machine: a three-slot MachineBlockEntity that turns a species vial plus one required
 * item into that species' spawn egg. findResult checks the inputs and resolves the egg item from
 * the vial's entity type. The base tick consumes one of each input when an egg is made.
 */
package renvira.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.jetbrains.annotations.Nullable;

import renvira.PPRegistry;
import renvira.item.VialItem;
import renvira.menu.InfuserMenu;

/** Slot 0 holds a species vial, slot 1 an egg, slot 2 the spawn egg they make. */
public class InfuserBlockEntity extends MachineBlockEntity {
    /**
     * Ticks per infusion, also reported to the menu as maximum progress.
     */
    public static final int INFUSION_TIME = 100;

    public InfuserBlockEntity(BlockPos pos, BlockState state) {
        // Three slots, so slot 2 is the result slot.
        super(PPRegistry.BlockEntityReg.INFUSER.get(), pos, state, 3, INFUSION_TIME, "infuser");
    }

    @Override
    @Nullable
    protected Supplier<ItemStack> findResult(Level level) {
        // Null unless slot 0 holds a VialItem of any species and slot 1 holds Items.f_42521_;
        // either one missing resets progress.
        if (!(this.m_8020_(0).m_41720_() instanceof VialItem vial) || !this.m_8020_(1).m_150930_(Items.f_42521_)) return null;
        // Looks up the spawn egg registered for the vial's entity type; with no egg the inputs
        // make nothing.
        Item egg = ForgeSpawnEggItem.fromEntityType(vial.getEntityType());
        // A new one-item stack on each call, so the merge check in tick always sees a count of 1.
        return egg == null ? null : () -> new ItemStack(egg);
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new InfuserMenu(id, inventory, this, this.getData());
    }
}
