// Stand-in for Minecraft 1.19.2: a kind of fluid with its tags.
package net.minecraft.world.level.material;

import java.util.List;
import net.minecraft.tags.TagKey;

public class Fluid {
    final List<TagKey<Fluid>> tags;
    private final FluidState defaultState;

    protected Fluid(List<TagKey<Fluid>> tags, int amount) { this.tags = tags; defaultState = new FluidState(this, amount); }

    public final FluidState m_76145_() { return defaultState; }
}
