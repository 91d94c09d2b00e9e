package unnamed;

import java.util.Vector;

public class ResultCollector extends BaseCollector {
    private static int[] intConsts;

    // the option popup's table (design-notes 3.5)
    static {
        intConsts = ConstantTable.constants;
    }

    public ResultCollector(BasePageCache target, String source, String[] offsets, int[] intercept) {
        this(target, source, offsets, intercept, null);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    /**
     * Adds this collector's own entry to the entries of the base class.
     */
    @Override
    public Vector collectEntries() {
        Vector entries = super.collectEntries();
        entries.addElement(
                entryBuilder.buildEntry(
                        intConsts[85],
                        this
                ));
        return entries;
    }

    @Override
    public void onEvent(int index, Object payload) {
        if (index == intConsts[85]) onGuardedCall();
    }

    /**
     * Either shows a notice on the current page cache or pushes a new
     * collector with the default values onto the parent page.
     */
    private void onGuardedCall() {
        try {
            if (isLess(PageHelper.getPages().pageCount, intConsts[12]))
            {
                Navigator.getInstance().pageCache.show(
                        Utils.format(Strings.limitNotice, "5"),
                        intConsts[21]);
            } else {
                BasePageCache page = parentPage;
                BasePageCache owner = parentPage;
                String[] labels = Strings.itemLabels;
                int[] values = new int[intConsts[28]];
                values[intConsts[0]] = intConsts[86];
                values[intConsts[2]] = intConsts[87];
                values[intConsts[1]] = intConsts[88];
                values[intConsts[27]] = intConsts[89];
                values[intConsts[51]] = intConsts[90];
                values[intConsts[12]] = intConsts[91];
                values[intConsts[66]] = intConsts[92];
                values[intConsts[26]] = intConsts[93];
                values[intConsts[15]] = intConsts[94];
                page.addEntry(new ResultCollector(owner, "", labels, values));
            }
        } catch (Exception error) {
            Utils.logError(error);
            return;
        }
    }

    /**
     * Keeps the target, source, labels and callback, and copies the values.
     *
     * @param target The given input target.
     * @param source The given source.
     * @param offsets The labels.
     * @param intercept The values to copy, one per option.
     * @param callback The callback.
     */
    public ResultCollector(BasePageCache target, String source, String[] offsets,
            int[] intercept, Callback callback)
    {
        init(target, source, offsets);

        this.callback = callback;
        intArray = new int[optionNames.length];
        for (int x = intConsts[0]; isLess(x, intArray.length); x++) {
            intArray[x] = intercept[x];
        }

    }

}
