// Stand-in for GeckoLib 3.1: runs its predicate and keeps the animation last set.
package software.bernie.geckolib3.core.controller;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.*;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
public class AnimationController<T extends IAnimatable> {
    protected IAnimationPredicate<T> animationPredicate;
    private final String name;
    public double transitionLengthTicks;
    private Animation currentAnimation;
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.name = name; this.transitionLengthTicks = transitionLengthTicks; this.animationPredicate = animationPredicate;
    }
    public void setAnimation(AnimationBuilder builder) {
        // Only the first queued animation is kept here, while GeckoLib's controller plays the
        // whole queue in turn.
        String next = builder == null || builder.getRawAnimationList().isEmpty() ? null : builder.getRawAnimationList().get(0).animationName;
        if (next == null || currentAnimation == null || !next.equals(currentAnimation.animationName)) currentAnimation = next == null ? null : new Animation(next);
    }
    // Stand-in only: one frame of this controller.
    public PlayState process(AnimationEvent<T> event) { event.setController(this); return animationPredicate.test(event); }
    public Animation getCurrentAnimation() { return currentAnimation; }
    public String getName() { return name; }
    public interface IAnimationPredicate<P extends IAnimatable> { PlayState test(AnimationEvent<P> event); }
}
