package unnamed;

// The local player: money PageCollector takes from, and the entry value CachedPage shows
public class Player {
    private static Player instance;
    public int money;
    public int value;

    public static Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    public Player getEntry() {
        return this;
    }
}
