// Settings accessor used by SlotFlags: reads the ConfigStore slots.
package unnamed;

public class ValueStore {
    private static ValueStore instance;

    public static ValueStore getInstance() {
        if (instance == null) {
            instance = new ValueStore();
        }
        return instance;
    }

    public int getValue(int slot) {
        return ConfigStore.getInstance().getValue(slot);
    }

    public int get(int slot) {
        return getValue(slot);
    }
}
