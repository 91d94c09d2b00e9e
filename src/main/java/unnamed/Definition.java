// Definition of a map object kind: drawn size and layer.
package unnamed;

public class Definition {
    public int width, height;
    public int layer;

    public Definition() {
    }

    public Definition(int width, int height, int layer) {
        this.width = width;
        this.height = height;
        this.layer = layer;
    }
}
