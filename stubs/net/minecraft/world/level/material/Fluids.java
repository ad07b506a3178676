// Stand-in for Minecraft 1.19.2: the vanilla fluids.
package net.minecraft.world.level.material;

import java.util.List;
import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(List.of(), 0);
    public static final FlowingFluid f_76193_ = new FlowingFluid(List.of(FluidTags.f_13131_));
}
