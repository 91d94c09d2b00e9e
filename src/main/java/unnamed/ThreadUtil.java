package unnamed;

// Sleep helper of the worker threads; calls Utils.
public class ThreadUtil {
    public static void pause(long millis) {
        Utils.sleep(millis);
    }
}
