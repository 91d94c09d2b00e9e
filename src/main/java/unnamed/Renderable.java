// Base of the map objects with a definition (CommandHandler): position, bounds, layer and text getters.
package unnamed;

public abstract class Renderable {
    public int x, y;

    public abstract void draw(DrawContext g);

    public abstract void update(DrawContext g);

    public abstract int getLeft();

    public abstract int getRight();

    public abstract int getTop();

    public abstract int getBottom();

    public abstract int getLayer();

    public abstract String getTooltip();

    public abstract String getLabel();

    public abstract String getActionText();

    // true when (px, py) lies inside the object's bounds
    public boolean contains(int px, int py) {
        return px >= getLeft() && px < getRight() && py >= getTop() && py < getBottom();
    }
}
