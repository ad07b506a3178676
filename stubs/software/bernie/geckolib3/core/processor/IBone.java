// Stand-in for GeckoLib 3.1: a model bone that animations rotate.
package software.bernie.geckolib3.core.processor;
public interface IBone {
    String getName();
    float getRotationX();
    void setRotationX(float value);
}
