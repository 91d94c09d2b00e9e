// One frame of an animation table: sprite id, offset from the object position and direction.
package unnamed;

public class AnimationFrame {
    public int sprite;
    public int offsetX, offsetY;
    public int direction;
}
