package unnamed;

// The game-data singleton as ShortCollector and ShortTableLookup reach it.
public class GameData {

	/**
	 * Returns the same instance as ArrayLoader.getInstance() and holds no state of its own.
	 */
	public static ArrayLoader getInstance() {
		return ArrayLoader.getInstance();
	}
}
