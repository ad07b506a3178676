/*
 * Gives Orthacanthus models an empty head bone, leaving everything else to SimplePitchGeoModel
 * built from the given name.
 */
package renvira.client.entity;

import java.util.Optional;

import renvira.entity.Orthacanthus;

import software.bernie.geckolib3.core.processor.IBone;

public class OrthacanthusModel<T extends Orthacanthus> extends SimplePitchGeoModel<T>
{
    public OrthacanthusModel(String name)
    {
        super(name);
    }

    @Override
    protected Optional<IBone> getHeadBone()
    {
        return Optional.empty();
    }
}
