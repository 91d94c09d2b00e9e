package unnamed;

// The game-data singleton under the name ShortCollector and ShortTableLookup use.
public class GameData {

	public static ArrayLoader getInstance() {
		return ArrayLoader.getInstance();
	}
}
