/*
 * Holds one record read from a ByteSlot and reports whether it carries any content. copyFrom reads
 * the fields one after another in a fixed sequence, so its read order must match the slot's
 * layout. hasContent then checks the element and the numeric fields.
 */
package unnamed;

// Snapshot of values read from a ByteSlot
public class Snapshot {
	public int count, width, x, y, height,
			index;
	public long timestamp;
	public String title, label, description;
	public Element element;
	public boolean enabled;

	
	public Snapshot() {
		// Starts the text fields as empty strings so a new snapshot holds no null text.
		title = description = label = "";
	}
	public void copyFrom(ByteSlot b) {
		count = b.readCount();
		enabled = b.readEnabled();
		title = b.reader.readString();
		label = b.reader.readString();
		description = b.reader.readString();
		height = b.readInt();
		x = b.readInt();
		y = b.readInt();
		index = b.readInt();
		timestamp = b.readTimestamp();
		width = b.readInt();
		Element el = new Element();
		el.copyFrom(b);
		// The element is always read, but it is stored only when its index is non-negative.
		// Otherwise element keeps its earlier value.
		if (isNonNegative(el.index)) {
			element = el;
		}
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	/**
	 * Returns the first positive value among height, x, y, index and then timestamp, or 0 if none
	 * is positive. For example, height 0 and x 5 gives 5.
	 */
	private long firstPositiveValue() {
		if (isPositive(height)) {
			return height;
		}
		if (isPositive(x)) {
			return x;
		}
		if (isPositive(y)) {
			return y;
		}
		if (isPositive(index)) {
			return index;
		}
		if (isPositive(izeroOrLess(timestamp, 0))) {
			return timestamp;
		}
		return 0;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static int izeroOrLess(long value, long zero) {
		return value < zero ? -1 : value == zero ? 0 : 1;
	}
	private static int izeroEqual(long l, long m) {
		return l < m ? -1 : l == m ? 0 : 1;
	}
	/**
	 * @return false only when there is no element and no positive value to resolve.
	 */
	public boolean hasContent() {
		final int bitShift, bitSet;
		bitShift = 0; bitSet = 1; 
		// Picks flag entry 1 when there is no element and no positive value, otherwise entry 0,
		// then tests that entry's lowest bit.
		return (((isNull(element) && !isPositive(izeroEqual(firstPositiveValue(), 0))) ? bitBoolFlags[bitSet] : bitBoolFlags[bitShift]) & 1) != 0;
	}
	private static boolean isNull(Object object) {
		return object == null;
	}
	private static int[] bitBoolFlags;

	static {
		initializer();
	}

	private static void initializer() {
		bitBoolFlags = new int[2]; 
		bitBoolFlags[0] = " ".length();
		bitBoolFlags[1] = "".length();
	}

}
