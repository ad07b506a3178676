// Stand-in for GeckoLib 3.1: renders an animated entity through its model (here it only animates it).
package software.bernie.geckolib3.renderers.geo;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) { super(context); this.modelProvider = modelProvider; }
    public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }
    // Stand-in only: what one render frame does to the model.
    public void animate(T entity) {
        // Moving here means horizontal speed squared above 1.0E-6, while GeckoLib's renderer
        // judges it from the limb swing amount, which is passed as zero here.
        boolean moving = entity.m_20184_().m_165925_() > 1.0E-6D;
        modelProvider.setCustomAnimations(entity, entity.m_19879_(), new AnimationEvent<>(entity, 0, 0, 0, moving, java.util.List.of()));
    }
}
