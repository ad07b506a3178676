// Stand-in for Minecraft 1.19.2: something with a weight.
package net.minecraft.util.random;

public interface WeightedEntry {
    Weight m_142631_();
}
