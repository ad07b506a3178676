// Stand-in for Minecraft 1.19.2: what every block does by default, and its build properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    final Properties properties;

    public BlockBehaviour(Properties properties) { this.properties = properties; }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.m_49796_(0, 0, 0, 16, 16, 16); }
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
    public float m_142740_() { return 0.25F; }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { level.m_46747_(pos); }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public boolean m_7278_(BlockState state) { return false; }
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }

    public static class Properties {
        Material material;
        boolean canOcclude = true;

        public static Properties m_60939_(Material material) { Properties p = new Properties(); p.material = material; return p; }
        /**
         * These setters store nothing here, unlike the game, which keeps strength, sound and the
         * other settings.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60918_(SoundType soundType) { return this; }
        public Properties m_60999_() { return this; }
        /**
         * Only occlusion is cleared here; the game's version also turns off collision.
         */
        public Properties m_60910_() { canOcclude = false; return this; }
        public Properties m_60966_() { return this; }
    }
}
