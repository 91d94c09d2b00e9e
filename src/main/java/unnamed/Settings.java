package unnamed;

import com.badlogic.gdx.Gdx;

public class Settings {

    public int height, width, depth;
    public String label;

    // variant given to new map configs
    public int defaultVariant;
    // current values of the four account settings shown by SettingsPage
    public int firstSetting, secondSetting, thirdSetting, fourthSetting;

    private static Settings instance;
    private static Settings display;

    // the settings accessor; its slot reads go to ConfigStore
    public static Settings getInstance() {
        // Built on first use; current() and getCurrent() hand back this same object.
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    public static Settings current() {
        return getInstance();
    }

    public static Settings getCurrent() {
        return getInstance();
    }

    // the window size in pixels
    public static Settings getDisplay() {
        // The object is made once, but width and height are re-read from Gdx.graphics on every
        // call.
        if (display == null) {
            display = new Settings();
            display.label = "display";
        }
        display.width = Gdx.graphics.getWidth();
        display.height = Gdx.graphics.getHeight();
        return display;
    }

    /**
     * getInt and lookup read the same ConfigStore slot; isEnabled and isReady are likewise the
     * same check.
     */
    public int getInt(int slot) {
        return ConfigStore.getInstance().getValue(slot);
    }

    public byte lookup(int slot) {
        return ConfigStore.getInstance().getValue(slot);
    }

    public boolean isEnabled(int slot) {
        return ConfigStore.getInstance().isSet(slot);
    }

    public boolean isReady(int slot) {
        return ConfigStore.getInstance().isSet(slot);
    }

    // string settings such as "arr_server" (host:port)
    public static void put(String key, String value) {
        Storage.put(key, value);
    }

    public static String get(String key, String fallback) {
        return Storage.get(key, fallback);
    }
}
