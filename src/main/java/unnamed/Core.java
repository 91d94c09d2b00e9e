// Registry view used by RecordTable: the configs table of the game data and the on-screen notice target.
package unnamed;

public class Core {
	private static Core registry;
	public ShortConfig[] configs;
	public Notices notices = new Notices();

	public static Core getRegistry() {
		if (registry == null) {
			registry = new Core();
		}
		// configs is refreshed on every call, so it follows GameData when GameData replaces its
		// table.
		registry.configs = GameData.getInstance().shortConfigs;
		return registry;
	}
}
