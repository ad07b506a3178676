/*
 * Renders Dugong entities through GeckoLib; the SimplePitchGeoModel named "dugong" finds the
 * model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Dugong;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DugongRenderer<T extends Dugong> extends GeoEntityRenderer<T>
{
    public DugongRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("dugong"));
    }
}
