/*
 * Renders Eurhinosaurus entities through GeckoLib with EurhinosaurusModel, built from the name
 * "eurhinosaurus", in place of the SimplePitchGeoModel most other creature renderers here share.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Eurhinosaurus;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class EurhinosaurusRenderer<T extends Eurhinosaurus> extends GeoEntityRenderer<T>
{
    public EurhinosaurusRenderer(EntityRendererProvider.Context context)
    {
        // EurhinosaurusModel changes how the head follows the entity's pitch.
        super(context, new EurhinosaurusModel<>("eurhinosaurus"));
    }
}
