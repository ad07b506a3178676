/*
 * Returns -1 as the pitch multiplier for Eurhinosaurus models; everything else comes from
 * SimplePitchGeoModel.
 */
package renvira.client.entity;

import renvira.entity.Eurhinosaurus;

public class EurhinosaurusModel<T extends Eurhinosaurus> extends SimplePitchGeoModel<T>
{
    public EurhinosaurusModel(String name)
    {
        super(name);
    }

    @Override
    protected float getPitchMultiplier()
    {
        return -1.0f;
    }
}
