/*
 * Gives Cladoselache models an empty head bone, leaving everything else to SimplePitchGeoModel
 * built from the given name.
 */
package renvira.client.entity;

import java.util.Optional;

import renvira.entity.Cladoselache;

import software.bernie.geckolib3.core.processor.IBone;

public class CladoselacheModel<T extends Cladoselache> extends SimplePitchGeoModel<T>
{
    public CladoselacheModel(String name)
    {
        super(name);
    }

    @Override
    protected Optional<IBone> getHeadBone()
    {
        return Optional.empty();
    }
}
