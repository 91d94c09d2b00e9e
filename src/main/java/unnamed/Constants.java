/*
 * Holds a template (limit, base, offset, headers, index) with four tests that compare offset to
 * entries of a static table filled at class load; create and clone both go through copy.
 */
package unnamed;

public class Constants {
	public int limit;
	public int base = constants[0];
	public int offset;
	public PacketHeader[] headers;
	// position given by ShortCollector when the template is collected
	public int index;
	private static int[] constants = new int[5];
	
	static {
		Constants.initConstants();
	}
	
	/**
	 * Fills the table as {0, 3, 1, 4, 2}: entries 1 to 4 are the offsets the slot tests match,
	 * entry 2 also serves as the true bit and entry 0 as the false bit.
	 */
	private static void initConstants() {
		constants[0] = 0;
		constants[1] = 0 + 1 + 1 + 1;
		constants[2] = 0 + 1;
		constants[3] = 0 ^ 4;
		constants[4] = 0 + 1 + 1;
	}
	
	private static boolean sameValue(int first, int second) {
		boolean result = first == second;
		return result;
	}
	
	// true when offset == 4
	public boolean matchesSlot1() {
		int bit;
		if (Constants.sameValue(offset, constants[3]))
			bit = constants[2];
		else
			bit = constants[0];
		// bit is 1 only on a match, so the low-bit test returns the comparison result itself.
		return (bit & 0x1) != 0;
	}
	
	// true when offset == 3
	public boolean matchesSlot2() {
		int bit;
		if (Constants.sameValue(offset, constants[1]))
			bit = constants[2];
		else
			bit = constants[0];
		return (bit & 0x1) != 0;
	}
	
	// true when offset == 1
	public boolean matchesSlot3() {
		int bit;
		if (Constants.sameValue(offset, constants[2]))
			bit = constants[2];
		else
			bit = constants[0];
		return (bit & 0x1) != 0;
	}
	
	// true when offset == 2
	public boolean matchesSlot4() {
		int bit;
		if (Constants.sameValue(offset, constants[4]))
			bit = constants[2];
		else
			bit = constants[0];
		return (bit & 0x1) != 0;
	}
	
	public Constants copy() {
		Constants result = new Constants();
		result.limit = limit;
		result.offset = offset;
		result.base = base;
		// The headers array is shared by reference, and index is not copied, so the new instance
		// has index 0.
		result.headers = headers;
		return result;
	}
	
	// a new instance from this template (GameData.templates)
	public Constants create() {
		return copy();
	}

	@Override
	public Object clone() {
		return copy();
	}
}
