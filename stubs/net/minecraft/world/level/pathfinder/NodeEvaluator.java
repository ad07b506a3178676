// Stand-in for Minecraft 1.19.2: a node evaluator.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {}
