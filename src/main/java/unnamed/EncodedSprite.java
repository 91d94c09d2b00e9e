package unnamed;

public class EncodedSprite extends BaseSprite {
	public int scaleX = constants23[0];
	public int scaleY;
	private static int[] constants23;
	public int height;

	static {
		initConstants();
	}

	@Override
	public void paint(final int x, final int y) {
		this.lastX_2 = constants23[0];
		this.reset();
		this.pixelY = this.visibleFlag;
		if (equals(this.frameIndex, constants23[1]) && isNonZero(this.divisor)) {
			this.pixelX = (this.totalA + y) / this.divisor;
			this.scaleX = x / this.divisor + ((y + this.totalA) / this.divisor * (this.scaleB_2 / this.divisor));
		} else if (isZero(this.frameIndex) && isNonZero(this.divisor)) {
			this.pixelX = (this.totalA + x) / this.divisor;
			this.scaleX = y / this.divisor * this.columns + this.pixelX;
		}
	}

	private static boolean equals(final int first, final int second) {
		return first == second;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	@Override
	public void update_3(final int x, final int y) {
		this.reset();
		if (!Util.contains(constants23[2], constants23[2], this.scaleB_2, this.areaHeight, x, y)) {
			this.lastX_2 = constants23[0];
			this.pixelX = constants23[0];
		} else if (notEquals(this.pixelY, this.visibleFlag)) {
			this.lastX_2 = constants23[0];
		} else if (equals(this.frameIndex, constants23[1]) && isNonZero(this.divisor)
				&& lessThan(this.pixelX, this.columns)
				&& !notEquals(this.pixelX, (this.totalA + y) / this.divisor)
				|| isZero(this.frameIndex) && isNonZero(this.divisor)
				&& lessThan(this.pixelX, this.columns)
				&& equals(this.pixelX, (this.totalA + x) / this.divisor)) {
			this.lastX_2 = this.pixelX;
		}
		if (isNonNegative(this.lastX_2)) {
			this.lastX_2 = this.scaleX;
		}
		// index of the cell under the given point, -1 when there is none
		int index = constants23[0];
		if (equals(this.frameIndex, constants23[1]) && isNonZero(this.divisor)) {
			index = x / this.divisor + (y + this.totalA) / this.divisor * (this.scaleB_2 / this.divisor);
		} else if (isZero(this.frameIndex) && isNonZero(this.divisor)) {
			index = y / this.divisor * this.columns + this.pixelX;
		}
		if (notEquals(this.scaleX, index)) {
			this.lastX_2 = this.scaleX = constants23[0];
		}
		if (isNonNegative(this.lastX_2)) {
			EncodedSprite.getInstance().repaint();
		}
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean greaterThan(final int first, final int second) {
		return first > second;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static void initConstants() {
		constants23 = new int[3];
		constants23[0] = -" ".length();
		constants23[1] = " ".length();
		constants23[2] = "".length();
	}

	@Override
	public void reset() {
		try {
			if (isNegative(this.visibleFlag)) {
				this.visibleFlag = constants23[2];
			}
			if (greaterThan(this.visibleFlag, this.extent / this.divisor - constants23[1])) {
				this.visibleFlag = this.extent / this.divisor - constants23[1];
			}
			if (equals(this.frameIndex, constants23[1]) && isNonZero(this.divisor) && isNotPositive(this.height)) {
				this.visibleFlag = constants23[2];
			}
		} catch (Exception e) {
			Util.logError(e);
		}
	}

	private static boolean isNotPositive(final int value) {
		return value <= 0;
	}

	private static boolean notEquals(final int first, final int second) {
		return first != second;
	}

	private static boolean lessThan(final int first, final int second) {
		return first < second;
	}

	public EncodedSprite(final byte kind, final int x, final int y, final int boxWidth, final int boxHeight, final int scaleY,
			final int flags, final int height) {
		super(kind, x, y, boxWidth, boxHeight, scaleY,
				flags);
		this.scaleY = scaleY;
		this.height = height;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}
}
