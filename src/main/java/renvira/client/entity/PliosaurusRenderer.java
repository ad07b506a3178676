/*
 * Renders Pliosaurus entities through GeckoLib; the SimplePitchGeoModel named "pliosaurus" finds
 * the model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Pliosaurus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PliosaurusRenderer<T extends Pliosaurus> extends GeoEntityRenderer<T>
{
    public PliosaurusRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("pliosaurus"));
    }
}
