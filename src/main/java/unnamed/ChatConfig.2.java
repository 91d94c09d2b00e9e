package unnamed;
import java.util.Hashtable;
import java.util.Vector;

public class ChatConfig {
    public PackedBuffer[] packs;
    public long[] sizes;
    public static boolean globalFlag;
    public int total;
    public int index;
    public Hashtable aliases;
    public Buffer[] buffers;
    public boolean dirty;
    public int[][] matrix;
    public int cacheSize;
    public DocumentInfo info;
    public int[] codes;
    private boolean loaded;
    // Shared instance of this class
    private static ChatConfig instance;
    public int level;
    public boolean ready;
    public Vector pending;
    public FieldBundle[] bundles;
    public int position;
    public Hashtable cache;
    public long[] timestamps;
    public int depth;
    public int tableSize;
    public Item[] items;
    public int maxLength;
    public boolean active;
    public Table[] tables;
    public long[] offsets;
    public RangeChecker checker;
    public String label;
    public Constants[] constants;
    public int count;
    public long[] hashes;
    public static int globalCounter;
    public Vector history;
    public ShortTableLookup[] lookups;
    public boolean enabled;
    public static boolean globalSwitch;
    public Hashtable names;
    public int size;
    public String[][] strings;
}
