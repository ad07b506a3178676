/*
 * Renders Shonisaurus entities through GeckoLib; the SimplePitchGeoModel named "shonisaurus" finds
 * the model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Shonisaurus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ShonisaurusRenderer<T extends Shonisaurus> extends GeoEntityRenderer<T>
{
    public ShonisaurusRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("shonisaurus"));
    }
}
