// Stand-in for GeckoLib 3.1: a model with the bones of its geo JSON, running its animatable's controllers.
package software.bernie.geckolib3.model;
import com.google.gson.*;
import java.io.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.geo.render.built.GeoBone;
public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private ResourceLocation loaded;
    public abstract ResourceLocation getModelResource(T object);
    public abstract ResourceLocation getTextureResource(T object);
    public abstract ResourceLocation getAnimationResource(T animatable);
    public AnimationProcessor<T> getAnimationProcessor() { return processor; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setCustomAnimations(T animatable, int instanceId, AnimationEvent animationEvent) {
        loadBones(getModelResource(animatable));
        AnimationEvent event = animationEvent != null ? animationEvent : new AnimationEvent<>(animatable, 0, 0, 0, false, java.util.List.of());
        // Controllers here only run their predicates, while GeckoLib's model then applies the
        // chosen keyframes to the bones, which this stub never rotates.
        for (AnimationController c : animatable.getFactory().getOrCreateAnimationData(instanceId).getAnimationControllers().values()) c.process(event);
    }
    private void loadBones(ResourceLocation model) {
        if (model.equals(loaded)) return;
        loaded = model;
        processor.clearModelRendererList();
        InputStream in = AnimatedGeoModel.class.getClassLoader().getResourceAsStream("assets/" + model.toString().replaceFirst(":", "/"));
        if (in == null) return;
        try (Reader r = new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)) {
            for (JsonElement geo : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("minecraft:geometry")) {
                JsonObject g = geo.getAsJsonObject();
                if (g.has("bones")) for (JsonElement b : g.getAsJsonArray("bones")) processor.registerModelRenderer(new GeoBone(b.getAsJsonObject().get("name").getAsString()));
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
