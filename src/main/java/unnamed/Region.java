// Rectangle of an animation inside its image.
package unnamed;

public class Region {
    public int x, y, width, height;
}
