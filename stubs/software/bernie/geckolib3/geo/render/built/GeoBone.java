// Stand-in for GeckoLib 3.1: a bone read from a geo model file.
package software.bernie.geckolib3.geo.render.built;
public class GeoBone implements software.bernie.geckolib3.core.processor.IBone {
    private final String name;
    private float rotationX;
    public GeoBone(String name) { this.name = name; }
    public String getName() { return name; }
    public float getRotationX() { return rotationX; }
    public void setRotationX(float value) { rotationX = value; }
}
