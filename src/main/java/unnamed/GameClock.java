// Game clock (Config): time is the seconds since the clock was first reached.
package unnamed;

public class GameClock {
	private static GameClock instance;
	private final long start = Utils.currentTime();
	public int time;

	public static GameClock getInstance() {
		if (instance == null) {
			instance = new GameClock();
		}
		instance.time = (int) ((Utils.currentTime() - instance.start) / 1000L);
		return instance;
	}
}
