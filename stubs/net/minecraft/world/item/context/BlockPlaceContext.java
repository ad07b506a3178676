// Stand-in for Minecraft 1.19.2: an item placing a block beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;

    /**
     * Always offsets by the clicked face, while Minecraft places into the clicked block when that
     * block can be replaced.
     */
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { super(level, player, hand, stack, hit); relativePos = hit.m_82425_().m_121945_(hit.m_82434_()); }
    public BlockPos m_8083_() { return relativePos; }
    public boolean m_7059_() { return m_43725_().m_8055_(m_8083_()).m_60629_(this); }
}
