// Stand-in for Minecraft 1.19.2: a fluid with a source form.
package net.minecraft.world.level.material;

import java.util.List;
import net.minecraft.tags.TagKey;

public class FlowingFluid extends Fluid {
    protected FlowingFluid(List<TagKey<Fluid>> tags) { super(tags, 8); }
    /**
     * falling is ignored here.
     */
    public FluidState m_76068_(boolean falling) { return m_76145_(); }
}
