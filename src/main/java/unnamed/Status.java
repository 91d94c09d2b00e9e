package unnamed;

// Start-up flag: set by MainGame once the window and the main screen exist; Loader waits for it.
public class Status {
    public static volatile boolean ready;
}
