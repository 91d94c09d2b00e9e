package unnamed;

import com.badlogic.gdx.Gdx;

// Program-level actions: keep the settings, leave the program.
public class Application {
	// writes the byte settings back to storage
	public static void saveState() {
		ConfigStore store = ConfigStore.getInstance();
		store.setValue(18, store.getValue(18));
	}

	public static void quit() {
		if (Gdx.app != null) {
			Gdx.app.exit();
		}
	}

	public static void shutdown() {
		saveState();
		quit();
	}
}
