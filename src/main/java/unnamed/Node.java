package unnamed;

// A node of the game data (ArrayLoader.readTable: key, size and packets) and, as a Button, a pipeline button.
public class Node extends Button {
	public int total;
	public short depth;
	public int offset;
	public Packet[][] packets;
	public short key;
	public short width;
	public byte height;

	/**
	 * Passes zero for every numeric Button argument and null for label and owner.
	 */
	public Node() {
		super(0, 0, 0, 0, null, null, 0, 0);
	}

	public Node(int x, int y, int w, int h, String label, Tally owner, int id, int icon) {
		super(x, y, w, h, label, owner, id, icon);
	}
}
