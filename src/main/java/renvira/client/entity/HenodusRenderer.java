/*
 * Renders Henodus entities through GeckoLib; the SimplePitchGeoModel named "henodus" finds the
 * model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Henodus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class HenodusRenderer<T extends Henodus> extends GeoEntityRenderer<T>
{
    public HenodusRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("henodus"));
    }
}
