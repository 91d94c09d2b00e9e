package unnamed;

import java.util.Vector;

public class ItemList {
	private static int[] constants;
	
	static {
		constants = new int[2];
		constants[0] = 0x50 ^ 0x28;
		constants[1] = "".length();
	}
	
	public Vector items = new Vector();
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
		// Wraps at the screen width less constants[0], that is 0x50 ^ 0x28 = 120, so a 480-wide
		// screen wraps at 360.
		this.entries = TextWrapper.wrap(TextWrapper.font, displayName, Screen.get().width - constants[0]);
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
		this.entries = TextWrapper.wrap(TextWrapper.font, displayName, Screen.get().width - constants[0]);
		this.type = (byte) constants[1];
	}

   private static int[] limits;

   static {
      initConstants();
   }

   private static void initConstants() {
      limits = new int[2];
      // Evaluates to 100, so the check in add lets the list grow to at most 101 items.
      limits[0] = 0x4d ^ 0x5c ^ (0x14 ^ 0x61);
      limits[1] = "".length();
   }

   public void add(Item item) {
      // Drops the oldest entry once the list holds more than limits[0] items.
      if(this.items.size() > limits[0]) {
         this.items.remove(limits[1]);
      }

      this.items.addElement(item);
   }

}
