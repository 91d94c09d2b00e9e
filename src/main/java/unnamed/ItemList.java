package unnamed;

import java.util.Vector;

public class ItemList {
	private static int[] isNotEqual3;
	
	static {
		isNotEqual3 = new int[2];
		isNotEqual3[0] = 0x50 ^ 0x28;
		isNotEqual3[1] = "".length();
	}
	
	public Vector items;
	public Vector entries;
	public byte type;
	public Container container;
	
	
	/**
	 * Constructs an ItemList
	 * @param items the items to display
	 * @param displayName the text to wrap into entries
	 * @param type the type of the list
	 */
	public ItemList(Vector items, String displayName, byte type) {
		this.items = items;
		this.entries = TextWrapper.wrap(TextWrapper.font, displayName, Screen.get().width - isNotEqual3[0]);
		this.type = type;
	}
	
	
	/**
	 * Constructs an ItemList
	 * @param c the Container to display
	 * @param displayName the text to wrap into entries
	 * @param type not used; the type is always 0
	 */
	public ItemList(Container c, String displayName, byte type) {
		this.container = c;
		this.entries = TextWrapper.wrap(TextWrapper.font, displayName, Screen.get().width - isNotEqual3[0]);
		this.type = (byte) isNotEqual3[1];
	}
}
