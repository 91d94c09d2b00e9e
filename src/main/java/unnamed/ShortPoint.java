package unnamed;

import java.util.Comparator;

public class ShortPoint {
	public short x;
	public short y;

	/**
	 * Takes y before x, in the same order as set.
	 */
	public static ShortPoint of(int y, int x) {
		ShortPoint point = new ShortPoint();
		point.set(y, x);
		return point;
	}

	// the first argument is stored in y, the second in x
	public void set(int y, int x) {
		// The cast keeps only the low 16 bits, so 70000 is stored as 4464.
		this.y = (short) y;
		this.x = (short) x;
	}

	public static Comparator xComparator = new ShortPointXComparator();

	public static Comparator yComparator = new ShortPointYComparator();
}
