// Stand-in for Minecraft 1.19.2: the transform stack (unused here).
package com.mojang.blaze3d.vertex;
public class PoseStack {}
