// Timer state of the running game: time limit, reserve time and when the timer started (ms).
package unnamed;

public class GameSession {
    public long timeLimit;
    public long reserveTime;
    public long timerStart;

    private static GameSession instance;

    public static GameSession getInstance() {
        if (instance == null) {
            instance = new GameSession();
        }
        return instance;
    }
}
