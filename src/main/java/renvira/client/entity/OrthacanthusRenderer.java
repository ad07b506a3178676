/*
 * Renders Orthacanthus entities through GeckoLib with OrthacanthusModel, built from the name
 * "orthacanthus", in place of the SimplePitchGeoModel most other creature renderers here share.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Orthacanthus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class OrthacanthusRenderer<T extends Orthacanthus> extends GeoEntityRenderer<T>
{
    public OrthacanthusRenderer(EntityRendererProvider.Context context)
    {
        // OrthacanthusModel changes how the head follows the entity's pitch.
        super(context, new OrthacanthusModel<>("orthacanthus"));
    }
}
