package unnamed;

import java.util.Vector;

public class ChatConfig {
	public String name;
	public Handle handle;
	public int type;
	public int[] values;
	public short[][] table;
	public int[] offsets;
	public Node[] nodes;
	public String title;
	public static int counter;
	public static Vector instances;
	public int index;
	public int[] indices;
	public String description;
	public static boolean initialized;
	public Item[] items;
	public boolean enabled;
	public Part[] parts;
	public int count;
	public boolean visible;
	public int size;
	public int[] data;
	public int flags;
	private static int[] constants;
	public int state;
	public Widget[] widgets;
	public static int total;
	public Zone[] zones;
	public String text;
	public int width;
	public int height;

    static {
        initConstants();
        cache = null;
        lock = new Object();
        instances = new Vector<>();
    }

}
