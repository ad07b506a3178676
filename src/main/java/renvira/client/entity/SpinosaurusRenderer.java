/*
 * Renders Spinosaurus entities through GeckoLib; the SimplePitchGeoModel named "spinosaurus" finds
 * the model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Spinosaurus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SpinosaurusRenderer<T extends Spinosaurus> extends GeoEntityRenderer<T>
{
    public SpinosaurusRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("spinosaurus"));
    }
}
