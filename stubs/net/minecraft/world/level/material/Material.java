// Stand-in for Minecraft 1.19.2: what a block is made of.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76296_ = new Material(false, false, true);
    public static final Material f_76301_ = new Material(false, false, false);
    public static final Material f_76305_ = new Material(false, false, true);
    public static final Material f_76315_ = new Material(true, true, false);
    public static final Material f_76317_ = new Material(true, true, false);
    public static final Material f_76278_ = new Material(true, true, false);
    public static final Material f_76279_ = new Material(true, true, false);
    private final boolean solid, blocksMotion, replaceable;

    /**
     * Only three flags exist here; the real constructor also takes colour, liquid, flammability
     * and push reaction.
     */
    public Material(boolean solid, boolean blocksMotion, boolean replaceable) { this.solid = solid; this.blocksMotion = blocksMotion; this.replaceable = replaceable; }
    public boolean m_76333_() { return solid; }
    public boolean m_76334_() { return blocksMotion; }
    public boolean m_76336_() { return replaceable; }
}
