// Stand-in for Minecraft 1.19.2: straight-line navigation, land.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

public class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected NodeEvaluator nodeEvaluator = new NodeEvaluator();
    private int ticks;

    public PathNavigation(Mob mob, Level level) { f_26494_ = mob; f_26495_ = level; }
    public NodeEvaluator m_26575_() { return nodeEvaluator; }
    public boolean m_6342_(BlockPos pos) { return f_26495_.m_8055_(pos.m_7495_()).m_60767_().m_76334_(); }
    public boolean m_26571_() { return !f_26494_.m_21566_().m_24995_(); }
    public void m_26573_() { f_26494_.m_21566_().stop(); }
    public void m_7638_() { if (++ticks > 200) m_26573_(); }
    public boolean m_26519_(double x, double y, double z, double speed) { return m_6342_(new BlockPos(x, y, z)) && go(x, y, z, speed); }
    public boolean m_5624_(Entity e, double speed) { return go(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed); }
    /**
     * Aims the move control straight at the point with no path search, unlike Minecraft, so walls
     * are not routed around.
     */
    private boolean go(double x, double y, double z, double speed) { ticks = 0; f_26494_.m_21566_().m_6849_(x, y, z, speed); return true; }
}
