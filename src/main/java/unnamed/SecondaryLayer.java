// Second drawing layer a map object can carry instead of its own sprite.
package unnamed;

public abstract class SecondaryLayer {
    public abstract void draw(DrawContext g);
}
