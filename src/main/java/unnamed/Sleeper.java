// Sleep helper; calls Utils.
package unnamed;

public class Sleeper {
    public static void sleep(long ms) {
        Utils.sleep(ms);
    }
}
