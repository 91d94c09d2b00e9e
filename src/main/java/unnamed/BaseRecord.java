/*
 * An abstract base for records whose subclasses supply the descriptive accessors (name, title,
 * label, kind, weight, width, height, depth) and the apply and check hooks that take an Entry. The
 * static block fills a private int table and then builds the shared ORDER comparator, so every
 * instance and helper can read the table. Four byte fields hold status: byteD decides what reset
 * and isActive do, and byteA decides isReady and is set by update from a comparison of ranks.
 * matches tests a screen point against the margins and corners of the singleton Main, then asks
 * Main's grid whether the point is blocked.
 */
package unnamed;

import java.util.Comparator;
import java.util.Vector;

public abstract class BaseRecord extends BaseSupport
{
    /**
     * The static block assigns this shared comparator only after the constant table exists.
     */
    public static Comparator ORDER;
    public boolean flag;
    public int count;
    public Vector items;
    public byte byteA;
    public byte byteB;
    public byte byteC;
    public byte byteD;
    public int flagIndex;
    
    public BaseRecord() {
        this.items = new Vector();
        // This reads the first table slot, which relies on the static block having run before any
        // constructor.
        this.flagIndex = BaseRecord.constants[0];
    }
    
    static {
        // This must come first, because the comparator and every instance read the table.
        initConstants();
        BaseRecord.ORDER = new BaseRecordComparator();
    }
    
    public abstract void apply(final Entry entry);
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    public abstract void check(final Entry entry);
    
    public void reset() {
        // Both bytes are overwritten only when byteD matches none of these three table entries;
        // otherwise reset leaves them unchanged.
        if (notEquals(this.byteD, BaseRecord.constants[4]) && notEquals(this.byteD, BaseRecord.constants[5]) && notEquals(this.byteD, BaseRecord.constants[6])) {
            this.byteC = (byte)BaseRecord.constants[3];
            this.byteD = (byte)BaseRecord.constants[2];
        }
    }
    
    public boolean isReady() {
        int result;
        // result takes one of two table entries, and only its lowest bit decides the answer.
        if (isEqual(this.byteA, BaseRecord.constants[1])) {
            result = BaseRecord.constants[2];
        }
        else {
            result = BaseRecord.constants[3];
        }
        return (result & 0x1) != 0x0;
    }
    
    public void noop() {
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public int mixedA() {
        // This adds part of the gap between kind and weight to weight. Integer division truncates
        // toward zero, so an odd or negative gap rounds toward weight.
        return this.weight() + (this.kind() - this.weight()) / BaseRecord.constants[1];
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public boolean matches(final int x, final int y) {
        DetailRecord record;
        // The early return applies only to a DetailRecord: one with a payload, one that is not
        // complete, or one met while the current Session is busy and Main has an overlay.
        if (isNonZero(this instanceof DetailRecord ? 1 : 0)
                && (!isNull((record = (DetailRecord) this).payload)
                    || !isNonZero(record.isComplete() ? 1 : 0)
                    || isNonZero(Session.current().busy ? 1 : 0) && !isNull(Main.instance().overlay))) {
            return BaseRecord.constants[2] != 0;
        }
        // the point must lie inside the screen margins
        if (isGreaterOrEqual(x, BaseRecord.constants[0]) && isGreaterOrEqual(y, BaseRecord.constants[8])
                && isLessOrEqual(x, Main.instance().width - BaseRecord.constants[0])
                && isLessOrEqual(y, Main.instance().height - BaseRecord.constants[0])) {
            // the top left and top right corners are excluded
            if (isLess(x, BaseRecord.constants[9]) && !isGreaterOrEqual(y, BaseRecord.constants[10])
                    || isGreater(x, Main.instance().width - BaseRecord.constants[11]) && !isGreaterOrEqual(y, BaseRecord.constants[11])) {
                return BaseRecord.constants[3] != 0;
            }
            int result;
            // A point inside the margins and outside both corners is accepted only if the grid
            // does not report it as blocked.
            if (isZero(Main.instance().grid.isBlocked(x, y) ? 1 : 0)) {
                result = BaseRecord.constants[2];
            }
            else {
                result = BaseRecord.constants[3];
            }
            return (result & 0x1) != 0x0;
        }
        // This is reached only by points outside the margins.
        return BaseRecord.constants[3] != 0;
    }
    
    public int mixedB() {
        // This is the same interpolation as mixedA, applied between width and height.
        return this.width() + (this.height() - this.width()) / BaseRecord.constants[1];
    }
    
    public abstract String label();
    
    public abstract int kind();
    
    public boolean isActive() {
        int result;
        // This tests the same three byteD entries as reset; the third test with !isEqual means the
        // same as notEquals.
        if (notEquals(this.byteD, BaseRecord.constants[4]) && notEquals(this.byteD, BaseRecord.constants[5]) && !isEqual(this.byteD, BaseRecord.constants[6])) {
            result = BaseRecord.constants[3];
        }
        else {
            result = BaseRecord.constants[2];
        }
        return (result & 0x1) != 0x0;
    }
    
    public abstract int height();
    
    public void update(final BaseRecord other) {
        // A null other leaves byteA unchanged.
        if (isNotNull(other)) {
            // rank comes from BaseSupport, and only a strictly lower rank takes the first entry;
            // equal ranks take the second.
            if (isLess(this.rank, other.rank)) {
                this.byteA = (byte)BaseRecord.constants[1];
            }
            else {
                this.byteA = (byte)BaseRecord.constants[7];
            }
        }
    }
    
    public abstract String title();
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public abstract int width();
    
    // decodes to 10, 2, 1, 0, 4, 5, 6, 3, 30, 125, 70, 100
    private static void initConstants() {
        (BaseRecord.constants = new int[12])[0] = (0x8D ^ 0x87);
        BaseRecord.constants[1] = "  ".length();
        BaseRecord.constants[2] = " ".length();
        BaseRecord.constants[3] = "".length();
        BaseRecord.constants[4] = (0x71 ^ 0x48 ^ (0x64 ^ 0x59));
        BaseRecord.constants[5] = (0x1A ^ 0x2C ^ (0x45 ^ 0x76));
        BaseRecord.constants[6] = (0x2F ^ 0x5 ^ (0x70 ^ 0x5C));
        BaseRecord.constants[7] = "   ".length();
        BaseRecord.constants[8] = (0x8A ^ 0x87 ^ (0xB0 ^ 0xA3));
        BaseRecord.constants[9] = (0x2A ^ 0x14 ^ (0x30 ^ 0x73));
        BaseRecord.constants[10] = (155 + 165 - 284 + 178 ^ 64 + 7 - 18 + 91);
        BaseRecord.constants[11] = (196 + 97 - 154 + 70 ^ 91 + 165 - 199 + 124);
    }
    
    /**
     * This field must keep having no initializer: static initializers run in textual order, so one
     * here would run after the static block and replace the filled table.
     */
    private static int[] constants;
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public abstract int weight();
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public abstract String name();
    
    public abstract int depth();
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
}
