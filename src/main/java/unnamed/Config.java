/*
 * Keeps an entity's size, variant, creation time and a restart counter with target coordinates.
 * The constructors stamp the creation time from GameClock. restart records the current y and the
 * new target and adds one to resetCount. isFirstRestart, isSecondRestart and isThirdRestart
 * compare that count with 1, 2 and 3.
 */
package unnamed;

public class Config extends BaseEntity {
	private static int[] constants;
	public short width, height;
	public byte variant = (byte)Config.constants[0];
	private int baseValue = Config.constants[1];
	public boolean valid;
	public int creationTime;
	int marker;
	public int resetCount;
	public boolean enabled;
	public int targetX;
	public int targetY;
	public int savedY;
	public int elapsed;
	public int progress;
	
	public boolean isSecondRestart() {
		// True when resetCount equals constants[4], which is 2.
		return ((isEqual(this.resetCount, constants[4])) ? constants[0] : constants[2] & 1) != 0;
	}
	
	public boolean isFirstRestart() {
		return ((isEqual(this.resetCount, constants[0])) ? constants[0] : constants[2] & 1) != 0;
	}
	
	public Config(final short x, final short y, final short width, final short height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.variant = (byte)Settings.getInstance().defaultVariant;
		this.creationTime = GameClock.getInstance().time;
	}
	
	public Config(final short x, final short y, final int size) {
		this.x = x;
		this.y = y;
		this.width = (short)size;
		this.height = (short)size;
		// The size also becomes the variant, truncated to a byte, so 300 gives 44.
		this.variant = (byte)size;
		this.creationTime = GameClock.getInstance().time;
	}
	
	public boolean isThirdRestart() {
		return ((isEqual(this.resetCount, constants[3])) ? constants[0] : constants[2] & 1) != 0;
	}
	
	// Starts a new round: remembers the current y, clears the progress values and counts the reset.
	public void restart(final int targetX, final int targetY) {
		this.savedY = this.y;
		this.progress = this.elapsed = constants[2];
		this.progress = constants[2];
		// constants[0] is 1, so the first call makes resetCount 1.
		this.resetCount += constants[0];
		this.targetX = targetX;
		this.targetY = targetY;
	}
	
	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}
	
	// Small integer constants used throughout the class.
	private static void initConstants() {
		(constants = new int[5])[0] = (" ".length() != 0) ? 1 : 0;
		Config.constants[1] = (0x10 ^ 0x18);
		Config.constants[2] = ("".length() != 0) ? 1 : 0;
		Config.constants[3] = (3 ^ 0);
		Config.constants[4] = (0x4C ^ 0x4E);
	}
	
	static {
		// This must run before any instance exists, because the variant and baseValue initializers
		// read this array.
		initConstants();
	}
}
