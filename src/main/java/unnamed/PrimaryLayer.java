// First drawing layer a map object can carry instead of its own sprite.
package unnamed;

public abstract class PrimaryLayer {
    public abstract void draw(DrawContext g);
}
