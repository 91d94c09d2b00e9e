package unnamed;

// Current world scale: the world is the window size times scale divided by the whole `zoom`.
public class Scales {
    /**
     * There is one shared instance and current() always returns it, so changes to scale and zoom
     * are seen everywhere.
     */
    private static Scales current = new Scales();
    public float scale = 1.0F;
    public float zoom = 1.0F;

    public static Scales current() {
        return current;
    }
}
