package unnamed;

// A group of items: its key orders the groups, PlaybackTask marks its items.
public class Group {
    public int key;
    public Item[] items = new Item[0];
}
