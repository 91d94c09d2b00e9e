package unnamed;

import java.util.Vector;

public class ResultCollector extends BaseCollector {
    private static int[] intConsts;

    // the option popup's table
    static {
        intConsts = ConstantTable.constants;
    }

    public ResultCollector(BasePageCache target, String title, String[] labels, int[] values) {
        // Delegates with a null callback.
        this(target, title, labels, values, null);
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
        // The hit area is registered with the same code that onEvent checks, so both must keep
        // using intConsts[85].
        entries.addElement(
                optionList.createHitArea(
                        intConsts[85],
                        this
                ));
        return entries;
    }

    @Override
    public void onEvent(int code, Object data) {
        // Any other event code is ignored.
        if (code == intConsts[85]) openNewCollector();
    }

    /**
     * Either shows a notice on the current page cache or pushes a new
     * collector with the default values onto the parent page.
     */
    private void openNewCollector() {
        try {
            if (isLess(PageHelper.getPages().pageCount, intConsts[12]))
            {
                Navigator.getInstance().notice.show(
                        Utils.format(Strings.limitNotice, "5"),
                        intConsts[21]);
            } else {
                String[] labels = Strings.itemLabels;
                // Slots not assigned below stay 0.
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
                parentPage.addEntry(new ResultCollector(parentPage, "", labels, values));
            }
        } catch (Exception error) {
            Utils.logError(error);
            return;
        }
    }

    /**
     * Keeps the target, title, labels and callback, and copies the values.
     *
     * @param target The given input target.
     * @param title The title.
     * @param labels The labels.
     * @param values The values to copy, one per option.
     * @param callback The callback.
     */
    public ResultCollector(BasePageCache target, String title, String[] labels,
            int[] values, Callback callback)
    {
        init(target, title, labels);

        this.callback = callback;
        // Sized from optionNames rather than values, so values must hold at least that many
        // entries or the copy throws ArrayIndexOutOfBoundsException; extra entries are ignored.
        optionValues = new int[optionNames.length];
        for (int i = intConsts[0]; isLess(i, optionValues.length); i++) {
            optionValues[i] = values[i];
        }

    }

}
