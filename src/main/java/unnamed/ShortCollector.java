/*
 * Turns the short ids in values into new objects, each made by create() on the GameData template
 * at that id, and appends them to a caller's vector. Both collect methods share this backward walk
 * and differ only in the index stamped on each item.
 */
package unnamed;

import java.util.Vector;

public class ShortCollector
{
    
    private static int[] constants;
    public short[] values;
    
    public void collect(final Vector vector) {
        // Any exception, such as an id outside templates, ends the walk quietly and leaves the
        // items already added in the vector.
        try {
            // Starts at the last element (constants[0] is one), so items are appended last id
            // first.
            int i = this.values.length - ShortCollector.constants[0];
            while (isNonNegative(i)) {
                final Constants item = GameData.getInstance().templates[this.values[i]].create();
                item.index = ShortCollector.constants[1];
                vector.addElement(item);
                --i;
            }
        }
        catch (Exception ex) {}
    }
    
    private static void initConstants() {
        (ShortCollector.constants = new int[2])[0] = " ".length();
        ShortCollector.constants[1] = "".length();
    }
    
    /**
     * Same walk as collect(vector), but every item gets the caller's index.
     */
    public void collect(final Vector vector, final int index) {
        try {
            int i = this.values.length - ShortCollector.constants[0];
            while (isNonNegative(i)) {
                final Constants item = GameData.getInstance().templates[this.values[i]].create();
                item.index = index;
                vector.addElement(item);
                --i;
            }
        }
        catch (Exception ex) {}
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    static {
        initConstants();
    }
}
