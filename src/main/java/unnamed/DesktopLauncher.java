package unnamed;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

// Desktop start: opens an 800x480 window on the game.
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("arr");
        config.setWindowedMode(800, 480);
        // text fields and prompts ask through the Swing dialog
        FileOps.setPrompt(PromptDialogs.create());
        new Lwjgl3Application(new FileOps(), config);
    }
}
