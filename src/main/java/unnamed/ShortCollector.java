package unnamed;

import java.util.Vector;

public class ShortCollector
{
    
    private static int[] constants;
    public short[] values;
    
    public void collect(final Vector vector) {
        try {
            int n = this.values.length - ShortCollector.constants[0];
            while (isNonNegative(n)) {
                final Constants constants = GameData.getInstance().templates[this.values[n]].create();
                constants.index = ShortCollector.constants[1];
                vector.addElement(constants);
                --n;
            }
        }
        catch (Exception ex) {}
    }
    
    private static void initConstants() {
        (ShortCollector.constants = new int[2])[0] = " ".length();
        ShortCollector.constants[1] = "".length();
    }
    
    public void collect(final Vector vector, final int ix) {
        try {
            int n = this.values.length - ShortCollector.constants[0];
            while (isNonNegative(n)) {
                final Constants constants = GameData.getInstance().templates[this.values[n]].create();
                constants.index = ix;
                vector.addElement(constants);
                --n;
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
