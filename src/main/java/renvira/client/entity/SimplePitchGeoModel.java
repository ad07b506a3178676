/*
 * Supplies GeckoLib with one creature's model, texture and animation files and, after the
 * animation controllers have posed a frame, turns the bone named "head" about x to follow the
 * entity's pitch. The renderer asks the three getters for the resources and calls
 * setCustomAnimations each frame; a subclass changes how much of the pitch the head takes by
 * overriding getPitchMultiplier.
 */
package renvira.client.entity;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import renvira.PelagicPrehistory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SimplePitchGeoModel<T extends LivingEntity & IAnimatable> extends AnimatedGeoModel<T>
{
    private final ResourceLocation model;
    private final ResourceLocation texture;
    private final ResourceLocation animation;

    /**
     * The three paths are built once from name and shared by every entity: "dugong" gives
     * geo/dugong.geo.json, textures/entity/dugong.png and animations/dugong.animation.json in the
     * mod's namespace.
     */
    public SimplePitchGeoModel(String name)
    {
        this.model = new ResourceLocation(PelagicPrehistory.MODID, "geo/" + name + ".geo.json");
        this.texture = new ResourceLocation(PelagicPrehistory.MODID, "textures/entity/" + name + ".png");
        this.animation = new ResourceLocation(PelagicPrehistory.MODID, "animations/" + name + ".animation.json");
    }

    @Override
    public ResourceLocation getModelResource(T animatable)
    {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(T animatable)
    {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable)
    {
        return this.animation;
    }

    protected Optional<IBone> getHeadBone()
    {
        // Empty when the model has no bone named "head", so setCustomAnimations then leaves the
        // model as the controllers posed it instead of failing.
        return Optional.ofNullable(this.getAnimationProcessor().getBone("head"));
    }

    protected float getPitchMultiplier()
    {
        return 1.0f;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void setCustomAnimations(T animatable, int instanceId, AnimationEvent animationEvent)
    {
        // The controllers run first, so the pitch replaces whatever x rotation they gave the head.
        super.setCustomAnimations(animatable, instanceId, animationEvent);
        // The pitch is taken in degrees and turned into radians before scaling: 30 degrees gives
        // about 0.5236 with the default multiplier of 1.
        float pitch = (float) Math.toRadians(animatable.m_146909_()) * this.getPitchMultiplier();
        this.getHeadBone().ifPresent(head -> head.setRotationX(pitch));
    }
}
