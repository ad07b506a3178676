// Stand-in for GeckoLib 3.1: a model's bones by name.
package software.bernie.geckolib3.core.processor;
public class AnimationProcessor<T extends software.bernie.geckolib3.core.IAnimatable> {
    private final java.util.Map<String, IBone> bones = new java.util.LinkedHashMap<>();
    public void registerModelRenderer(IBone bone) { bones.put(bone.getName(), bone); }
    public void clearModelRendererList() { bones.clear(); }
    public IBone getBone(String boneName) { return bones.get(boneName); }
}
