// Stand-in for Forge 1.19.2: the side this run is on.
package net.minecraftforge.fml.loading;
public class FMLEnvironment {
    /**
     * This is mutable and defaults to CLIENT here; FML sets it from the launch.
     */
    public static net.minecraftforge.api.distmarker.Dist dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
}
