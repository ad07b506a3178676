// Stand-in for GeckoLib 3.1: an animation, by name.
package software.bernie.geckolib3.core.builder;
public class Animation {
    public String animationName;
    public Animation(String animationName) { this.animationName = animationName; }
}
