package unnamed;

// Item of a page drawn in a background slot; hidden when another page is pushed.
public class Layer {
	public Slot holder;
	public boolean visible = true;
}
