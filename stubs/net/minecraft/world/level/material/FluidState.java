// Stand-in for Minecraft 1.19.2: a fluid and its amount at one position.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;

public final class FluidState {
    private final Fluid type;
    private final int amount;

    public FluidState(Fluid type, int amount) { this.type = type; this.amount = amount; }
    public boolean m_76178_() { return type == Fluids.f_76191_; }
    public int m_76186_() { return amount; }
    public boolean m_76170_() { return !m_76178_() && amount == 8; }
    public float m_76182_() { return amount / 9.0F; }
    /**
     * Exact type match here; the game treats a fluid's flowing and source forms as one.
     */
    public float m_76155_(BlockGetter level, BlockPos pos) { return m_76178_() ? 0.0F : level.m_6425_(pos.m_7494_()).type == type ? 1.0F : m_76182_(); }
    public boolean m_205070_(TagKey<Fluid> tag) { return type.tags.contains(tag); }
}
