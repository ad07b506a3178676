// Stand-in for Minecraft 1.19.2: an NBT value.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();
}
