// Stand-in for Minecraft 1.19.2: a swimmer's node evaluator.
package net.minecraft.world.level.pathfinder;

public class SwimNodeEvaluator extends NodeEvaluator {
    public boolean f_77455_;

    public SwimNodeEvaluator(boolean allowBreaching) { f_77455_ = allowBreaching; }
}
