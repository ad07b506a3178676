/*
 * Renders Bawitius through GeckoLib's GeoEntityRenderer, using a SimplePitchGeoModel created with
 * the name "bawitius".
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Bawitius;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BawitiusRenderer<T extends Bawitius> extends GeoEntityRenderer<T>
{
    public BawitiusRenderer(EntityRendererProvider.Context context)
    {
        super(context, new SimplePitchGeoModel<>("bawitius"));
    }
}
