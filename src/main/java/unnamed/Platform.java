// Facts about the machine: platform mode, the local resource location and resource groups.
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class Platform {
    // platformType: 0 Android, 1 iOS, 2 other (desktop); coreCount: processor cores
    public static class Mode {
        public int platformType;
        public int coreCount;
    }

    // where resources live on this machine
    public static class Home {
        public String path;
        public String separator;
    }

    private static Mode mode;
    private static Home home;

    public static Mode getMode() {
        if (mode == null) {
            mode = new Mode();
            // With no libGDX application running, the machine counts as desktop.
            Application.ApplicationType t = Gdx.app == null ? Application.ApplicationType.Desktop : Gdx.app.getType();
            // Any type other than Android or iOS gives 2.
            mode.platformType = t == Application.ApplicationType.Android ? 0 : t == Application.ApplicationType.iOS ? 1 : 2;
            mode.coreCount = Runtime.getRuntime().availableProcessors();
        }
        return mode;
    }

    public static Home home() {
        if (home == null) {
            home = new Home();
            // The system property arr.resources overrides the default folder "resources".
            home.path = System.getProperty("arr.resources", "resources");
            home.separator = "/";
        }
        return home;
    }

    // resource group of a name (its folder is group + 1): client 0, characters 1, fonts 2, others 3
    public static int resourceGroup(String name) {
        // The tests are case-sensitive and run in this order, so "ClientChar" is group 0 and
        // "Font" is group 3.
        if (name.contains("Client")) {
            return 0;
        }
        if (name.contains("Char")) {
            return 1;
        }
        if (name.contains("font")) {
            return 2;
        }
        return 3;
    }
}
