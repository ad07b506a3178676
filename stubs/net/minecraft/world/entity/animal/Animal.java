// Stand-in for Minecraft 1.19.2: a land animal and its spawn rule.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;

public abstract class Animal extends PathfinderMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public static boolean m_217057_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Ignores light here, while Minecraft also needs a bright enough spot.
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
    }
}
