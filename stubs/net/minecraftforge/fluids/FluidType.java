// Stand-in for Forge 1.19.2: a fluid type.
package net.minecraftforge.fluids;
public class FluidType {
    public static final FluidType AIR = new FluidType(), WATER = new FluidType();
    public boolean isAir() { return this == AIR; }
}
