/*
 * Renders Plesiosaurus entities through GeckoLib; the SimplePitchGeoModel named "plesiosaurus"
 * finds the model, texture and animation files and tilts the head by pitch.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Plesiosaurus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PlesiosaurusRenderer<T extends Plesiosaurus> extends GeoEntityRenderer<T>
{
    public PlesiosaurusRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("plesiosaurus"));
    }
}
