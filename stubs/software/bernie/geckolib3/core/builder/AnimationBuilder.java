// Stand-in for GeckoLib 3.1: a queue of animations to play.
package software.bernie.geckolib3.core.builder;
import java.util.*;
public class AnimationBuilder {
    private final List<Animation> animations = new ArrayList<>();
    public AnimationBuilder addAnimation(String animationName) { animations.add(new Animation(animationName)); return this; }
    public List<Animation> getRawAnimationList() { return animations; }
}
