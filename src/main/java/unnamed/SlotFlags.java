// Flags of one view plus the static test of settings slot 18 (value > 1).
package unnamed;

public class SlotFlags
{
    // [0] = key looked up in the value store, [1] = threshold, [2] = zero
    private static int[] constants = null;
    public static int sharedValue;
    public boolean enabled;
    public boolean visible;
    public boolean active;
    public int value;
    public boolean selected;
    public boolean loaded;
    
    // True when the stored value for key 18 is greater than 1
    public static boolean isAboveOne() {
        // With the constants set in initConstants, this returns true exactly when the value stored
        // for key 18 is above 1, and false otherwise.
        if (isGreater(ValueStore.getInstance().getValue(SlotFlags.constants[0]), SlotFlags.constants[1])) {
            return (SlotFlags.constants[1] & 0x1) != 0x0;
        }
        return (SlotFlags.constants[2] & 0x1) != 0x0;
    }
    
    static {
        // The static initializer fills constants before isAboveOne can read them.
        initConstants();
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static void initConstants() {
        (SlotFlags.constants = new int[3])[0] = 18;
        SlotFlags.constants[1] = 1;
        SlotFlags.constants[2] = 0;
    }
}
