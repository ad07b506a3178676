/*
 * Analyzer machine: a two-slot MachineBlockEntity whose result comes from the analyzing recipe
 * that matches its contents. The recipe is assembled only when progress completes, using the
 * level's random source, so the vial is drawn once per run. It overrides hasRoom so a drawn vial
 * is never blocked from merging.
 */
package renvira.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import renvira.PPRegistry;
import renvira.menu.AnalyzerMenu;

/** Slot 0 holds the sample, slot 1 the vial that an analyzing recipe draws for it. */
public class AnalyzerBlockEntity extends MachineBlockEntity {
    /**
     * Ticks one analysis takes; the menu also sees it as the maximum progress.
     */
    public static final int ANALYSIS_TIME = 100;

    public AnalyzerBlockEntity(BlockPos pos, BlockState state) {
        // Two slots make slot 1 the result slot, and "analyzer" gives the title key
        // container.renvira.analyzer.
        super(PPRegistry.BlockEntityReg.ANALYZER.get(), pos, state, 2, ANALYSIS_TIME, "analyzer");
    }

    @Override
    @Nullable
    protected Supplier<ItemStack> findResult(Level level) {
        // Wrapping assemble in a supplier delays the random draw until tick reaches maxProgress. A
        // null return when no recipe matches resets progress to 0.
        return level.m_7465_().m_44015_(PPRegistry.RecipeReg.ANALYZING_TYPE.get(), this, level)
                .<Supplier<ItemStack>>map(recipe -> () -> recipe.assemble(this, level.f_46441_)).orElse(null);
    }

    /** A drawn vial always lands, so the analyzer waits until its result slot is empty. */
    @Override
    protected boolean hasRoom(ItemStack out) {
        // A partly filled result slot stalls the machine with progress kept until the player
        // empties it.
        return out.m_41619_();
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // Hands the menu the shared data so it shows live progress.
        return new AnalyzerMenu(id, inventory, this, this.getData());
    }
}
