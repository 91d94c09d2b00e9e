package unnamed;

// Byte-slot settings as read by ObjectPool (ConfigStore); a ValueStore that can also set a slot.
public class ThreadLocals extends ValueStore {
	private static ThreadLocals instance;

	/**
	 * Single lazy instance, created on the first call with no locking.
	 */
	public static ThreadLocals getInstance() {
		if (instance == null) {
			instance = new ThreadLocals();
		}
		return instance;
	}

	/**
	 * Writes go to ConfigStore, not to this store.
	 */
	public void setValue(int slot, int value) {
		ConfigStore.getInstance().setValue(slot, value);
	}
}
