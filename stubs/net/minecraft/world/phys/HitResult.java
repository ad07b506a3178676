// Stand-in for Minecraft 1.19.2: where a ray hit.
package net.minecraft.world.phys;

/**
 * The location is dropped here, while Minecraft's HitResult keeps it.
 */
public abstract class HitResult {
    protected HitResult(Vec3 location) {}
}
