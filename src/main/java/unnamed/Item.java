package unnamed;

import com.badlogic.gdx.graphics.Texture;

// A session item: its group (key) and order for sorting, the two values compared by PlaybackTask and an image released on pause.
public class Item {
    public Group group = new Group();
    public int order;
    public boolean pinned;
    // map position (ItemPositionComparator)
    public int baseX, baseY;
    public Object state;
    public Object current;
    public Object target;
    public ManagedTexture image;

    public Group getGroup() {
        return group;
    }

    // Frees the item's texture (on pause)
    public void release() {
        // With no image there is nothing to free; release and refresh both skip it.
        if (image != null) {
            image.releaseTexture();
        }
    }

    // Loads the texture again (on resume)
    public void refresh() {
        if (image != null) {
            // Called only so the texture loads again; the return value is dropped.
            image.getTexture();
        }
    }
}
