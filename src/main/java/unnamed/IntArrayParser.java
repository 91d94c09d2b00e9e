package unnamed;

public class IntArrayParser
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
        if (isGreater(ValueStore.getInstance().getValue(IntArrayParser.constants[0]), IntArrayParser.constants[1])) {
            return (IntArrayParser.constants[1] & 0x1) != 0x0;
        }
        return (IntArrayParser.constants[2] & 0x1) != 0x0;
    }
    
    static {
        initConstants();
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static void initConstants() {
        (IntArrayParser.constants = new int[3])[0] = 18;
        IntArrayParser.constants[1] = 1;
        IntArrayParser.constants[2] = 0;
    }
}
