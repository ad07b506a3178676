// Stand-in for GeckoLib 3.1: one instance's controllers by name.
package software.bernie.geckolib3.core.manager;
import java.util.*;
import software.bernie.geckolib3.core.controller.AnimationController;
public class AnimationData {
    private final HashMap<String, AnimationController> controllers = new LinkedHashMap<>();
    public void addAnimationController(AnimationController value) { controllers.put(value.getName(), value); }
    public HashMap<String, AnimationController> getAnimationControllers() { return controllers; }
}
