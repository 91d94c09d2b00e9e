/*
 * Shows a quantity-picker page: a numeric field starting at 1 with buttons to lower or raise it,
 * plus OK and cancel text buttons. The constructor builds the widgets from a shared static table
 * of layout numbers and action ids. onPanelAction routes each click by the panel's action id.
 * Confirming closes the page and sends a message built from the session id and the chosen value.
 */
package unnamed;

import java.util.Vector;

public class PageSet extends Page {
    private Session session;

    /**
     * Lookup table of sizes, offsets, colours and action ids shared by all instances; the
     * constructor, paint, getPageId and the action handlers index into it, so it must be filled
     * before any use.
     */
    private static int[] constants;
    private Command command;

    static {
        // Runs at class load, so the table is ready before the constructor or paint reads it.
        initConstants();
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    @Override
    public void handleEvent(int code, Object data) {
    }

    @Override
    public void handleData(int code, Object data) {
    }

    @Override
    public int getPageId() {
        return constants[20];
    }

    @Override
    public void update() {
    }

    @Override
    public void handleRequest(int code, Object data, Request request) {
    }

    /**
     * Fills all 30 slots by fixed index, so changing one value changes every place that reads that
     * slot.
     */
    private static void initConstants() {
        constants = new int[30];
        constants[0] = "  ".length();
        constants[1] = "".length();
        constants[2] = 180;
        constants[3] = 0x26 ^ 0x5E;
        constants[4] = 54;
        constants[5] = 43;
        constants[6] = 60;
        constants[7] = " ".length();
        constants[8] = 119;
        constants[9] = 46;
        constants[10] = 1001;
        constants[11] = 58;
        constants[12] = 140;
        constants[13] = 1002;
        constants[14] = 57;
        constants[15] = 1003;
        constants[16] = -8;
        constants[17] = 27;
        constants[18] = -(0x18 ^ 0x36 ^ (0x2D ^ 0x4));
        constants[19] = 40;
        constants[20] = 5;
        constants[21] = 80;
        constants[22] = 55;
        constants[23] = 56;
        constants[24] = 9;
        constants[25] = 20;
        constants[26] = -" ".length();
        constants[27] = -16777216;
        constants[28] = -10831436;
        constants[29] = 118;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    /**
     * The returned vector holds a single panel spanning the whole page, from the origin to
     * panelWidth by panelHeight.
     */
    @Override
    public Vector getPanels() {
        super.getPanels();
        Vector panels = new Vector();
        panels.addElement(
                new Panel(constants[1], constants[1], constants[1], panelWidth, panelHeight, frame, this));
        return panels;
    }

    public PageSet(BasePageCache stack, Session session) {
        this.mode = (byte) constants[0];
        type = mode;
        pageCache = stack;
        this.session = session;
        // constants[1] is zero, so this sets active to false.
        active = constants[1] != 0x0;
        setSize(constants[2], constants[3]);
        command = createField(constants[4], constants[5], constants[6], "", this, constants[0]);
        // The field's minimum, constants[7], is the same step the increase and decrease buttons
        // use.
        command.minValue = constants[7];
        command.setText("1");
        addComponent(command);

        // Both buttons share row constants[9]; their action ids 1001 and 1002 match the decrease
        // and increase branches in onPanelAction.
        createButton(constants[8], constants[9], "", this, constants[10], constants[11]);
        createButton(constants[12], constants[9], "", this, constants[13], constants[14]);
        // The OK label carries action id 1003, which is the confirm branch.
        final TextButton leftText = createTextButton(Texts.quantityOkLabel, constants[15]);
        leftText.setStyle(constants[16]);
        // Each label is moved from its default spot: OK left by constants[17], cancel right by
        // constants[19].
        leftText.setPosition(leftText.x - constants[17], leftText.y);
        final TextButton rightText = createTextButton(Texts.quantityCancelLabel, constants[18]);
        rightText.setStyle(constants[16]);
        rightText.setPosition(rightText.x + constants[19], rightText.y);
    }

    @Override
    public void paint(Surface surface) {
        // The frame is drawn first so the title and subtitle strings appear on top of it.
        drawFrame(surface, constants[1], constants[1], panelWidth, panelHeight, constants[21], constants[22], constants[23]);
        TextRenderer.drawString(TextRenderer.primaryFont, surface, Texts.titleText, constants[24], constants[25], constants[1], constants[26], constants[27]);
        TextRenderer.drawString(TextRenderer.secondaryFont, surface, Texts.subtitleText, constants[24], constants[22], constants[1], constants[28], constants[27]);
    }

    @Override
    public void onPanelAction(Panel panel, int x, int y) {
        int actionId = panel.actionId;
        // Nested inequality checks: 1001 reaches the decrease code at the end, 1002 the increase,
        // and 1003 the confirm; any other id returns without effect.
        if (isNotEqual(actionId, 1001)) {
            if (isNotEqual(actionId, 1002)) {
                if (!isNotEqual(actionId, 1003)) {
                    // Confirm: send the chosen value
                    close();
                    try {
                        // The message starts with the byte constants[29], followed by the session
                        // id and the current value; any exception goes to ErrorHandler and the
                        // method returns.
                        final DataBuffer dataBuffer = new DataBuffer((byte) constants[29]);
                        dataBuffer.write(session.id);
                        dataBuffer.write(command.getValue());
                        dataBuffer.send();
                        return;
                    } catch (Exception e) {
                        ErrorHandler.handle(e);
                        return;
                    }
                }
                return;
            }
            // Increase the value
            command.setValue(command.getValue() + constants[7]);
            return;
        }
        // Decrease the value, keeping it at least 1
        int value;
        // Floors at constants[7]: from 1, 1 - 1 = 0 is not positive, so the value stays 1; from 5
        // it becomes 4.
        if (isNotPositive(value = command.getValue() - constants[7])) {
            value = constants[7];
        }
        command.setValue(value);
    }
}
