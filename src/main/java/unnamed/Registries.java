/*
 * ConfigStore's first 25 values are mirrored into one shared Registries instance. Each getRegistry
 * call copies them again into the same Slot objects, so a slot read earlier shows new store values
 * only after another call.
 */
package unnamed;

// The ConfigStore byte slots as registry slots (ScreenData.getIndex reads slots[index].value).
public class Registries {

	public static class Slot {
		public int value;
	}

	private static Registries instance;
	public Slot[] slots = new Slot[0];

	public static Registries getRegistry() {
		if (instance == null) {
			instance = new Registries();
		}
		ConfigStore store = ConfigStore.getInstance();
		// The starting zero-length array fails this check, so the 25 Slot objects are built once
		// and reused.
		if (instance.slots.length != 25) {
			instance.slots = new Slot[25];
			for (int i = 0; i < 25; i++) {
				instance.slots[i] = new Slot();
			}
		}
		for (int i = 0; i < 25; i++) {
			instance.slots[i].value = store.getValue(i);
		}
		return instance;
	}
}
