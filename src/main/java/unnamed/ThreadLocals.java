package unnamed;

// Byte-slot settings as read by ObjectPool (ConfigStore).
public class ThreadLocals {
	private static ThreadLocals instance;

	public static ThreadLocals getInstance() {
		if (instance == null) {
			instance = new ThreadLocals();
		}
		return instance;
	}

	public int get(int slot) {
		return ConfigStore.getInstance().getValue(slot);
	}

	public void check(int slot, int value) {
		ConfigStore.getInstance().setValue(slot, value);
	}
}
