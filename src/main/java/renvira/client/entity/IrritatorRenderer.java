/*
 * Renders Irritator entities through GeckoLib; the SimplePitchGeoModel named "irritator" finds the
 * model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Irritator;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class IrritatorRenderer<T extends Irritator> extends GeoEntityRenderer<T>
{
    public IrritatorRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("irritator"));
    }
}
