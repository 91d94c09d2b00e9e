package unnamed;

import java.util.Comparator;
import java.util.Vector;

/**
 * Each constructor fills only its own group of fields; the others keep Java defaults, and label
 * starts non-null unless a constructor replaces it.
 */
public class Entry {

    public String label = "";
    private static int[] flags;
    public boolean enabled;
    public int code;
    public String name;
    public String alias;
    // set by the lists that let the player pick entries (ItemSearch)
    public boolean selected;

    public Entry(int code, String alias, String name, String label) {
        this.code = code;
        this.alias = alias;
        this.name = name;
        this.label = label;
        // Enabled when the code or label is empty, or the alias hash matches the registered key
        if (!isNonZero(code) || !isNonZero(label.length())
                || isNonZero(Integer.valueOf(Registry.lookup().key.hashCode()).equals(alias.hashCode()) ? 1 : 0)) {
            // flags[0] is 1, so this sets enabled to true; otherwise enabled stays false. A null
            // label throws here when code is nonzero.
            this.enabled = flags[0] != 0;
        }
    }

    public Entry(int code, String alias, String name) {
        this.code = code;
        this.alias = alias;
        this.name = name;
        // Enabled when the code is zero, or the alias hash matches the registered key
        if (!isNonZero(code)
                || isNonZero(Integer.valueOf(Registry.lookup().key.hashCode()).equals(alias.hashCode()) ? 1 : 0)) {
            // The alias hash is only compared when code is nonzero, so a null alias throws only
            // then.
            this.enabled = flags[0] != 0;
        }
    }

    private static boolean isNonZero(int value) {
        boolean bool = false;
        if (value != 0) {
            bool = true;
        }
        return bool;
    }

    static {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[1];
        // A one-space string has length 1, so flags[0] is 1.
        flags[0] = " ".length();
    }

    public Vector values;
    public int id;

    public Entry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Entry(int id, String name, Vector values) {
        // The given id is not used; entries built with values always get id 1.
        this.id = 1;
        this.name = name;
        this.values = values;
    }

    public static Comparator comparator = new EntryComparator();

    public int offset;
    public int size;
    public static Comparator ORDER = new EntryComparator();

        public int limit;
        public int count;
        public String[] labels;

        public Entry(int id, String name, int offset, int size, int count, int limit) {
                this.id = id;
                this.offset = offset;
                this.size = size;
                this.name = name;
                this.count = count;
                this.limit = limit;
        }

        /**
         * Leaves every field at its default value.
         */
        public Entry() {
        }

        public boolean isValid() {
                // Validity depends only on offset and size.
                return AudioSystem.validateRange(offset, size);
        }

	// key as a number: PointComparator orders entries by key
	public int key;
	public int index;
	public ByteDecoder decoder;

	public Entry(int key, String label, ByteDecoder decoder, int count) {
		this.key = key;
		this.decoder = decoder;
		this.label = label;
		this.count = count;
		// Every entry built by this constructor gets the same index, codes[0].
		this.index = codes[0];
	}

	private static int[] codes;
	private static void initCodes() {
		codes = new int[1];
		codes[0] = 0x53 ^ 0x3c ^ (0x2b ^ 0x76);
	}
	static {
		initCodes();
	}

   public long timestamp;
   public String title;
}
