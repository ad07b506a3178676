/*
 * Renders Lepidotes entities through GeckoLib; the SimplePitchGeoModel named "lepidotes" finds the
 * model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Lepidotes;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class LepidotesRenderer<T extends Lepidotes> extends GeoEntityRenderer<T>
{
    public LepidotesRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("lepidotes"));
    }
}
