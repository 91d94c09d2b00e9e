/*
 * A page that lets the user choose a count and then dispatches its BasePageCache that many times.
 * The constructor lays out a numeric Command field that starts at "1", two buttons and OK and Back
 * page buttons. onItemClick picks an action by item id: one id decrements the field, one
 * increments it, one validates it and dispatches, and any other id is ignored. drawInfo paints a
 * frame, a title and a hint. Every layout number comes from the static constants table, which is
 * filled before any instance exists.
 */
package unnamed;

import java.util.Vector;

public class PageView extends AbstractPage
{
    public PageView(App app, BasePageCache pageCache) {
        // The page's own type and the inherited type field both take constants[0].
        this.pageType = (byte) constants[0];
        type = pageType;
        this.app = app;
        this.pageCache = pageCache;
        // constants[1] is "".length(), which is zero, so the page starts inactive.
        this.active = constants[1] != 0;
        this.setSize(constants[2], constants[3]);

        this.command = this.createCommand(constants[4], constants[5], constants[6], "", this, constants[0]);
        // constants[7] is " ".length(), so the field holds at most one character.
        this.command.maxChars = constants[7];
        this.command.setText("1");
        this.pushContainer(this.command);
        // Both buttons share the vertical position constants[9] and differ in x and in their last
        // two arguments.
        this.addButton(constants[8], constants[9], "", this, constants[10], constants[11]);
        this.addButton(constants[12], constants[9], "", this, constants[13], constants[14]);

        Page button;
        (button = this.createPageButton(StringConstants.okText, constants[15])).setButtonStyle(constants[16]);
        // createPageButton places each button first; OK is then moved left by constants[17], and
        // Back is moved right by constants[19].
        button.setLocation(button.x - constants[17], button.y);
        (button = this.createPageButton(StringConstants.backText, constants[18])).setButtonStyle(constants[16]);
        button.setLocation(button.x + constants[19], button.y);
    }

    @Override
    public void onEvent(int type, Object e) {
    }
    
    @Override
    public void drawInfo(ScreenInfo g) {
        // The frame starts at the origin, since constants[1] is zero, and spans the full width and
        // height.
        this.drawFrame(g, constants[1], constants[1], width, height, constants[21], constants[22], constants[23]);
        TextRenderer.drawText(TextRenderer.titleFont, g, StringConstants.titleText, constants[24], constants[25], constants[1], constants[26], constants[27]);
        TextRenderer.drawText(TextRenderer.bodyFont, g, StringConstants.hintText, constants[24], constants[22], constants[1], constants[28], constants[27]);
    }
    
    @Override
    public void onBind(int code, Object data, EventArgs source) {
    }
    
    @Override
    public void afterTick() {
    }
    
    @Override
    public void onItemClick(PageCache item, int x, int y) {
        int id = item.id;
        // An id equal to the first mask decrements the field, one equal to the second increments
        // it, and one equal to the third dispatches.
        if (id != (~0x3016 & 0x33ff)) {
            if (id != (~0x3801 & 0x3beb)) {
                if (id == (~0x5000 & 0x53eb)) {
                    try {
                        // Only a value between 0 and the cache limit is dispatched, once per unit
                        if (this.command.getValue() >= 0
                                && this.command.getValue() <= this.pageCache.getLimit()) {
                            // The loop reads command.getValue() on every pass after resetCommand
                            // has run, so the count is whatever the field holds after the reset;
                            // if it still holds 3, the cache is dispatched three times.
                            this.resetCommand();
                            int i = constants[1];
                            while (i < this.command.getValue()) {
                                Dispatcher.getInstance();
                                Dispatcher.dispatch(this.pageCache);
                                i++;
                            }
                            return;
                        }
                        // A value that is negative or above getLimit() only shows errorText and
                        // dispatches nothing.
                        Dispatcher.getInstance().showNotice(StringConstants.errorText, constants[29]);
                        return;
                    } catch (Exception e) {
                        // Any exception from reading the field or from dispatching is reported,
                        // and the click ends there.
                        ErrorReporter.dispatchError(e);
                        return;
                    }
                }
                return;
            }
            // Increase the value by one
            this.command.setValue(this.command.getValue() + constants[7]);
            return;
        }
        // Decrease the value by one, never below one
        int value;
        // For example, 4 becomes 3, while 1 would give 0 and is clamped back to 1.
        if ((value = this.command.getValue() - constants[7]) <= 0) {
            value = constants[7];
        }
        this.command.setValue(value);
    }
    
    @Override
    public Vector getPages() {
        // The superclass result is discarded; the list holds one PageCache covering this page from
        // 0,0 to width by height.
        super.getPages();
        Vector<PageCache> v = new Vector<PageCache>();
        v.addElement(new PageCache(constants[1], constants[1], constants[1], width, height, context, this));
        return v;
    }
    
    @Override
    public int getStackType() {
        return constants[20];
    }
    
    @Override
    public void onPageEvent(int code, Object data) {
    }
    
    private Command command;
    private BasePageCache pageCache;

    /**
     * The static initializer fills this table once, so it is ready before any constructor reads
     * it.
     */
    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        // Thirty slots cover indexes 0 to 29, and every one of them is used.
        constants = new int[30];
        // Slots 0, 1, 7, 26 and 143's neighbour values rest on string lengths, so slot 0 is 2,
        // slot 1 is 0 and slot 7 is 1.
        constants[0] = "  ".length();
        constants[1] = "".length();
        constants[2] = 124 + 11 - 131 + 126 + (0x5c ^ 0x19) - (0x42 ^ 0x26) + (0x60 ^ 0x31);
        constants[3] = "".length() ^ (0xdd ^ 0xa5);
        constants[4] = 0x81 ^ 0xb7;
        constants[5] = 0xb6 ^ 0x9d;
        constants[6] = 0x2e ^ 0x12;
        constants[7] = " ".length();
        constants[8] = 0xeb ^ 0x9c;
        constants[9] = 0x3e ^ 0x10;
        constants[10] = ~0x7410 & 0x77f9;
        constants[11] = 0x2d ^ 0x3e ^ (0x16 ^ 0x3f);
        constants[12] = 73 + 33 - 55 + 89;
        constants[13] = ~0x6401 & 0x67eb;
        constants[14] = 0x76 ^ 0x4e ^ " ".length();
        constants[15] = -(~0x302 & 0x7f07) & (~0 & 0x7fef);
        constants[16] = -(0xb9 ^ 0xb1);
        constants[17] = 0xdb ^ 0xc0;
        constants[18] = -(0x2a ^ 0x2d);
        constants[19] = 0xaf ^ 0x87;
        constants[20] = 0x97 ^ 0xb4 ^ (0x77 ^ 0x51);
        constants[21] = 0x23 ^ 0x52 ^ (0x4a ^ 0x6b);
        constants[22] = 0x1e ^ 0x66 ^ (0x77 ^ 0x38);
        constants[23] = 38 + 22 - -32 + 157 ^ 146 + 124 - 205 + 128;
        constants[24] = 0x33 ^ 0x3a;
        constants[25] = 0xab ^ 0xbf;
        constants[26] = -" ".length();
        constants[27] = -(~0x2607 & 0x1002607);
        constants[28] = -(-(~0x12c & 0x39bd) & (~0 & 0xa57edc));
        constants[29] = -(~0x3a17 & 0x13a17);
    }
}
