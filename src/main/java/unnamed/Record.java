/*
 * Mutable row of identifiers, sort fields and text, with optional shorts and names arrays that the
 * constructors store by reference; every constructor sets sentinel from a static table filled at
 * class load.
 */
package unnamed;

public class Record {
	public short id;
	public short code;
	public byte tag;
	public short level;
	// extra fields read after the tag (ArrayLoader)
	public short value;
	// RecordComparator orders by priority, the active flag and the label
	public int priority;
	public boolean active;

	public Record() {
		sentinel = constants[0];
	}

    public int sentinel;

    public short[] shorts;
    public int size;
    public int index;
    public String[] names;

    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * index takes regIndex, while the no-argument constructor leaves it at 0.
     */
    public Record(int regIndex) {
        sentinel = constants[0];
        index = regIndex;
    }

    public Record(int regIndex, String[] names) {
        sentinel = constants[0];
        index = regIndex;
        this.names = names;
    }

    public Record(int regIndex, short[] shorts, String[] names) {
        sentinel = constants[0];
        index = regIndex;
        this.shorts = shorts;
        this.names = names;
    }

    private static void initConstants() {
        constants = new int[1];
        // " ".length() is 1, so every constructor sets sentinel to -1.
        constants[0] = -" ".length();
    }

  public int depth;
  public int width;
  public int height;
  public long timestamp;
  public String title;
  public String label;
  public String note;

	int count;
	int total;
	String name;
	int offset;
	
}
