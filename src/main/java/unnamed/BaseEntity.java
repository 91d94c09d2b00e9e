// Base of the map entities (Config): position, the shared text constants and the clear-down countdown.
package unnamed;

public class BaseEntity {
	private static BaseEntity instance;

	// Texts shown by the dialogs and notices.
	public static String CFG_Title = "Settings";
	public static String CFG_VolumeDesc = "Volume";
	public static String CFG_SaveError = "Could not save the settings";
	public static String CFG_OkLabel = "OK";
	public static String loopDesc = "Repeat";
	public static String prefix = "arr";
	public static String errorType = "Error";
	public static String actionLabel = "Accept";
	public static String shortageText = "Not enough to do this";
	public static String refusedText = "This cannot be done now";
	public static String confirmFormat = "Spend %s?";
	// Socket connect timeout in milliseconds.
	public static int connectTimeout = 10000;
	// Drawn behind the screen-level page while the clear-down countdown runs.
	public static Sprite background = loadBackground();

	public short x;
	public int y;
	// Frames left before the registry releases its textures (0 = no clear-down running).
	public int count;

	// the background image once libGDX runs; an empty image before that
	private static Sprite loadBackground() {
		// Gdx.files is null until libGDX has started. A class loaded earlier keeps the empty
		// sprite, because this field is set only once.
		if (com.badlogic.gdx.Gdx.files == null) {
			return new Sprite();
		}
		return Sprite.load("background.png");
	}

	public static BaseEntity getInstance() {
		if (instance == null) {
			instance = new BaseEntity();
		}
		return instance;
	}

	/** Starts the clear-down: after a few frames the screen-level page releases every texture. */
	public static void clearAll() {
		// The countdown starts at 10 frames. Calling again restarts it from 10.
		getInstance().count = 10;
	}
}
