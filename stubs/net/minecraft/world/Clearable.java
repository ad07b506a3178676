// Stand-in for Minecraft 1.19.2: something whose contents can be cleared.
package net.minecraft.world;

public interface Clearable {
    void m_6211_();
}
