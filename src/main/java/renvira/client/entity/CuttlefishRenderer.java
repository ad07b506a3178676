/*
 * Renders Cuttlefish entities through GeckoLib; the SimplePitchGeoModel named "cuttlefish" finds
 * the model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Cuttlefish;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CuttlefishRenderer<T extends Cuttlefish> extends GeoEntityRenderer<T>
{
    public CuttlefishRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("cuttlefish"));
    }
}
