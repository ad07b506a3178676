// Stand-in for Minecraft 1.19.2: a block's shape, one box in block units.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB box;

    public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) { box = new AABB(x1, y1, z1, x2, y2, z2); }
    public VoxelShape m_83216_(double x, double y, double z) { AABB b = box.m_82386_(x, y, z); return new VoxelShape(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_); }
}
