package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public class ChatConfig {

	public Hashtable lookup;

	public String host;

	public boolean enabled;

	public boolean dirty;

	public boolean closed;

	public String region = "203.0.113.10";

	private static Object lock;

	public boolean debug;

	public int maxSize;

	public int timeout;

	public int retries;

	public int flags;

	public int depth;

	public ByteRecord[] byteRecords;

	public ShortConfig[] shortConfigs;

	public ConfigBlock[] blocks;

	public Metadata[] metadata;

	public IntArrayParser[] parsers;

	public ShortCollector[] collectors;

	public EntryList[] entries;

	public Node[] nodes;

	public int offset;

	public NumberSet[] numberSets;

	public String description;

	public boolean active;

	public Vector pending;

	public int limit;

	public float ratio;

	public boolean verbose;

	public long[] counters;

	public Vector queue;

	public TextGrid[] grids;

	public TaggedString[] tags;

	public byte[][] payloads;

	public DocumentInfo info;

	public Hashtable settings;

	public boolean ready;

	public DataRecord[] records;

	public int[] indexes;

	public String category;

	public Hashtable cache;

	public int count;
}
