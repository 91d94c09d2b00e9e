package unnamed;

import java.util.Vector;

// The game session on the server connection: its id, state flags, the overlay shown over it and its items.
public class Session {
    private static Session instance = new Session();
    public String id = "";
    public boolean isActive;
    public boolean paused;
    public boolean busy;
    // overlay page shown over the game (an Overlay), or null
    public Object current;
    // items released on pause and refreshed on resume
    public Vector items = new Vector();

    public static Session getInstance() {
        return instance;
    }

    public static Session get() {
        return instance;
    }

    public static Session current() {
        return instance;
    }

    public boolean isReady() {
        return Client.instance().isReady();
    }

    public boolean isActive() {
        return isActive;
    }

    // Ends the session and closes the connection
    public void end() {
        stop();
        Client.instance().close();
    }

    public void stop() {
        isActive = false;
        busy = false;
        current = null;
    }
}
