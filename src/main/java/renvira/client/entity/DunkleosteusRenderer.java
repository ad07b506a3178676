/*
 * Renders Dunkleosteus with GeckoLib, using a plain SimplePitchGeoModel named "dunkleosteus"
 * instead of a dedicated model subclass.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Dunkleosteus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DunkleosteusRenderer<T extends Dunkleosteus> extends GeoEntityRenderer<T>
{
    public DunkleosteusRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("dunkleosteus"));
    }
}
