package unnamed;

import java.util.Comparator;

public class ShortPoint {
	public short x;
	public short y;

	public static ShortPoint of(int x, int y) {
		ShortPoint point = new ShortPoint();
		point.set(x, y);
		return point;
	}

	// the first argument is stored in y, the second in x
	public void set(int x, int y) {
		this.y = (short) x;
		this.x = (short) y;
	}

	public static Comparator xComparator = new ShortPointXComparator();

	public static Comparator yComparator = new ShortPointYComparator();
}
