// A point of a Shape outline.
package unnamed;

public class Vertex {
    public int x, y;

    public Vertex() {
    }

    /**
     * Goes through set, so an override of set also applies at construction.
     */
    public Vertex(int x, int y) {
        set(x, y);
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
