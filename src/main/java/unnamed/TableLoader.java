/*
 * Builds a loader around a record table and its settings, choosing a starting counter from the
 * table's type and, for one type only, also creating a probe. Callers then call advance
 * repeatedly, and each call lowers that shared counter.
 */
package unnamed;

public class TableLoader
{
	public Settings settings;
	/**
	 * Filled once by the static initializer before any constructor runs; index 6 holds the step
	 * that advance subtracts.
	 */
	private static int[] constants;
	public RecordTable table;
	public int counter;
	public Probe probe;
	
	static {
		initConstants();
	}
	
	public TableLoader(RecordTable table, Settings settings)
	{
		this.table = table;
		this.settings = settings;
		
		// Tables whose type matches constants[0] get constants[1] as their counter plus a probe;
		// any other type starts at 20.
		if(areEqual(table.type,
				constants[0]))
		{
			this.counter = constants[1];
			probe = new Probe(constants[2],
					constants[3],
					constants[4]);
			"".length();
			if ("".length() >= "   ".length()) {
				throw null;
			}
		}
		else
		{
			counter = constants[5];
		}
	}
	
	private static boolean isNonPositive(final int value) {
        return value <= (0x1A ^ 0x1A);
    }
    
    private static boolean areEqual(final int first, final int second) {
        return first == second;
    }
    
    private static void initConstants() {
        (constants = new int[0x5 ^ 0x2])[0] = 0x1C ^ 0x38;
        TableLoader.constants[1] = (0x4E ^ 0x53) ^ (0xCE ^ 0xE1);
        TableLoader.constants[2] = 390;
        TableLoader.constants[3] = "".length();
        TableLoader.constants[4] = -18;
        TableLoader.constants[5] = 20;
        TableLoader.constants[6] = " ".length();
    }
	
	// Decrements the counter and reports whether it has run out.
	public boolean advance()
    {
        this.counter -= TableLoader.constants[6];
        int result;
        // With a start of 20, the twentieth call brings the counter to zero and returns true, and
        // later calls keep returning true as it goes negative.
        if (isNonPositive(this.counter)) {
            result = TableLoader.constants[6];
            "".length();
            if (-" ".length() >= "  ".length()) {
                return "".length() != 0;
            }
        } else {
            result = TableLoader.constants[3];
        }
        // result is either one or zero, so its low bit gives the boolean.
        return (result & 1) != 0;
    }
}
