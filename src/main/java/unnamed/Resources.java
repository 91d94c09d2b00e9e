package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

// Message texts and the captions/styles of some dialogs; load() reads the texts from a resource file.
public class Resources {

	private static Resources instance;
	public static String[] messages;
	public static String caption = "";
	public static String componentStyle = "";
	public static String componentTitle = "Help";
	public static String defaultText = "About";
	public static String fallback = "arr client";
	public static String panelStyle = "";

	public static Resources getInstance() {
		if (instance == null) {
			instance = new Resources();
		}
		return instance;
	}

	// one message per line from the first file that exists; kept only while none are loaded
	public void load(String primary, String secondary) {
		if (messages != null && messages.length > 0) {
			return;
		}
		FileHandle file = Gdx.files.internal(primary);
		if (!file.exists()) {
			file = Gdx.files.internal(secondary);
		}
		if (file.exists()) {
			messages = file.readString("UTF-8").split("\r?\n");
		}
	}
}
