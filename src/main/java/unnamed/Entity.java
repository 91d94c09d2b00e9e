// Base of the map objects drawn by GameScreen (Tile): position, drawn size, selection state and bounds.
package unnamed;

/**
 * Bounds come only from the abstract getters; x, y, width and height are plain fields that a
 * subclass may use for them.
 */
public abstract class Entity {
    // image drawn around the selected tile
    public static Sprite selectionSprite;

    public int x, y;
    public int width, height;
    public int kind;
    public boolean selected;
    public boolean highlighted;

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public abstract void draw(Renderer g);

    public abstract void drawOverlay(Renderer g);

    public abstract int getLeft();

    public abstract int getRight();

    public abstract int getTop();

    public abstract int getBottom();

    public abstract int getDepth();

    public abstract String getName();

    public abstract String getDescription();

    public abstract String getTooltip();
}
