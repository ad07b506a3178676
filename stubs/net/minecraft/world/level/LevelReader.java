// Stand-in for Minecraft 1.19.2: a readable level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();
    default boolean m_46801_(BlockPos pos) { return m_6425_(pos).m_205070_(FluidTags.f_13131_); }
}
