/*
 * Renders Prognathodon entities through GeckoLib; the SimplePitchGeoModel named "prognathodon"
 * finds the model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Prognathodon;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PrognathodonRenderer<T extends Prognathodon> extends GeoEntityRenderer<T>
{
    public PrognathodonRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("prognathodon"));
    }
}
