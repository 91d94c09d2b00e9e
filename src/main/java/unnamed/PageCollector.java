/*
 * Shows a form where the player enters an amount that is moved from the player's money into an
 * account's balance. The constructor sizes the form and adds a numeric input plus two buttons
 * whose ids, 1001 and 1002, are what onControlClicked checks. Layout values and ids are read from
 * a static table filled once when the class loads.
 */
package unnamed;

import java.util.Vector;

public class PageCollector extends Form {
    private Account account;
    private static int[] numbers;
    private NumberField amountField;

    static {
        // The constructor and paint read this table, so it must be filled before any instance
        // exists; the static block does that on class load.
        initNumbers();
    }

    @Override
    public void onControlClicked(Control control, int x, int y) {
        int id = control.id;

        // Id 1001 is the confirm button, because the constructor passes numbers[10] with the
        // confirm label.
        if (notEqual(id, 1001)) {
            // any control other than the two buttons is ignored; the second button just closes
            if (notEqual(id, 1002)) {
                return;
            }
        } else {
            // A result of 0 keeps the form open after an error; 1 lets control fall through to
            // close. Example: amount 50 with money 30 shows insufficientAmount, sets 0 and
            // returns.
            int result;
            if (isNotPositive(amountField.getValue())) {
                Game.getInstance().notifier.showMessage(StringConstants.invalidAmount, numbers[20]);
                result = numbers[1];
            } else if (greaterThan(amountField.getValue(), Player.getInstance().money)) {
                Game.getInstance().notifier.showMessage(StringConstants.insufficientAmount, numbers[20]);
                result = numbers[1];
            } else {
                // The same field value is subtracted and added, so the total across player and
                // account is unchanged.
                Player.getInstance().money -= amountField.getValue();
                account.balance += amountField.getValue();
                result = numbers[21];
            }
            if (isZero(result)) {
                return;
            }
        }
        close();
    }

    @Override
    public void paint(Renderer renderer) {
        drawFrame(renderer, numbers[1], numbers[1], width, height, numbers[14], numbers[15], numbers[16]);

        TextDrawer.drawString(
                TextDrawer.defaultFont, renderer,
                StringConstants.dialogTitle,
                numbers[4], numbers[17], numbers[1], numbers[18], numbers[19]);
    }

    public PageCollector(ScreenManager manager, Account account) {
        mode = (byte) numbers[0];
        type = mode;
        this.manager = manager;
        this.account = account;
        // numbers[1] is 0, so the form starts inactive.
        active = numbers[1] != 0;
        setSize(numbers[2], numbers[3]);
        amountField = new NumberField(numbers[4], numbers[5], numbers[6], "", this, numbers[1], numbers[0], numbers[1]);
        amountField.maxLength = numbers[7];
        addInput(amountField);
        // Both buttons sit 35 above the bottom edge; with width 180 the cancel button's x is 180 -
        // 86 = 94.
        addButton(numbers[8], height - numbers[9], StringConstants.confirmLabel, this, numbers[10], numbers[11]);
        addButton(width - numbers[12], height - numbers[9], StringConstants.cancelLabel, this, numbers[13], numbers[11]);
    }

    @Override
    public Vector getPages() {
        // The parent's result is discarded; only one control covering the whole form is returned.
        super.getPages();
        Vector areas = new Vector();

        areas.addElement(new Control(numbers[1], numbers[1], numbers[1], width, height, areaList, this));
        return areas;
    }

    private static void initNumbers() {
        numbers = new int[22];
        numbers[0] = 2;
        numbers[1] = 0;
        numbers[2] = 180;
        numbers[3] = 137;
        numbers[4] = 10;
        numbers[5] = 45;
        numbers[6] = 100;
        numbers[7] = 9;
        numbers[8] = 26;
        numbers[9] = 35;
        numbers[10] = 1001;
        numbers[11] = -8;
        numbers[12] = 86;
        numbers[13] = 1002;
        numbers[14] = 80;
        numbers[15] = 55;
        numbers[16] = 56;
        numbers[17] = 30;
        numbers[18] = -1;
        numbers[19] = 0xFF000000;
        numbers[20] = 0xFFFF0000;
        numbers[21] = 1;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onMessage(int type, Object data) {
    }

    @Override
    public void onReply(int type, Object data, EventSource source) {
    }

}
