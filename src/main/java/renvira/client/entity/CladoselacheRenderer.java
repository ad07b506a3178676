/*
 * Renders Cladoselache entities through GeckoLib with CladoselacheModel, built from the name
 * "cladoselache", in place of the SimplePitchGeoModel most other creature renderers here share.
 */
package renvira.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import renvira.entity.Cladoselache;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CladoselacheRenderer<T extends Cladoselache> extends GeoEntityRenderer<T>
{
    public CladoselacheRenderer(EntityRendererProvider.Context context)
    {
        // CladoselacheModel changes how the head follows the entity's pitch.
        super(context, new CladoselacheModel<>("cladoselache"));
    }
}
