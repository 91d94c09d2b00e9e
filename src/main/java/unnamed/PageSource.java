/*
 * Builds a scrollable text box that shows wrapped text with a close control and two action
 * buttons. The constructor wraps the text, sizes the box from the number of visible lines, and
 * creates the controls and their frames. draw paints the background, the clipped text list, its
 * scrollbar and the footer. getPages gives the caller hit areas, and update maps a hit control's
 * id to a Controller action followed by parent.closePage.
 */
package unnamed;

import java.util.Vector;

public class PageSource extends PageBase {

    /**
     * The static block fills constants when the class is initialized, before any instance exists,
     * so constants[0] is already 3 here.
     */
    private Page[] buttons = new Page[constants[0]];
    private Frame[] frames;
    public String lines[];
    private static int[] constants;
    private Frame textFrame;

    public PageSource(int x, int y, int width, Counter counter, String text, boolean secondaryEnabled, boolean primaryEnabled, boolean showButtons) {
        parent = counter;
        super.init(x, y);
        // The text is wrapped to the box width less 20.
        lines = TextUtil.wrap(TextUtil.font, text, width - constants[1]);
        // At most 10 lines are visible; bottom is 10 plus 13 per visible line, raised to at least
        // 100. For example, 4 lines give 62, which becomes 100, and 12 lines are capped at 10 and
        // give 140.
        int visibleLines = lines.length > constants[2] ? constants[2] : lines.length;
        int bottom = constants[2] + visibleLines * constants[3];
        bottom = bottom < constants[4] ? constants[4] : bottom;
        // style keeps this box's width (body fill, area 1011)
        setSize(style = width, bottom);
        buttons[constants[5]] = new Page(width - constants[6], constants[0], constants[5], constants[5], "", counter, constants[7], constants[8]);
        buttons[constants[9]] = new Page(width - constants[10], height - constants[11], constants[5], constants[5], Labels.primary, counter, constants[12], constants[13]);
        buttons[constants[9]].setBounds(constants[14], constants[1]);
        buttons[constants[9]].setEnabled(primaryEnabled);
        buttons[constants[15]] = new Page(width - constants[16], height - constants[11], constants[5], constants[5], Labels.secondary, counter, constants[17], constants[13]);
        buttons[constants[15]].setBounds(constants[14], constants[1]);
        buttons[constants[15]].setEnabled(secondaryEnabled);
        frames = createFrames(buttons);
        // The frame is 13 pixels per visible line, less 26, tall, but counts all lines.length
        // lines, so text past the tenth line is reached by scrolling.
        textFrame = new Frame((byte) constants[9], constants[5], constants[18], width, visibleLines * constants[3] - constants[11], constants[3], lines.length);
        if (!showButtons) {
            // without the two buttons the box loses their row
            buttons[constants[9]] = null;
            buttons[constants[15]] = null;
            // The height shrinks by 26, the height of the button row.
            setSize(width, height - constants[11]);
        }
    }

    @Override
    public void update(Widget widget, int x, int y) {
        // ids given to the controls in the constructor
        switch (widget.id) {
            case 2001:
                parent.closePage(this);
                break;

            case 3001:
                // The action runs only when the button is enabled, as set from primaryEnabled.
                if (!buttons[constants[9]].disabled) {
                    Controller.getInstance().markSelectedGroup();
                    parent.closePage(this);
                }
                break;

            case 3000:
                if (!buttons[constants[15]].disabled) {
                    Controller.getInstance().selectNextGroup();
                    parent.closePage(this);
                }
                break;
        }
    }

    @Override
    public void draw(Context context) {
        super.render(context, constants[5], constants[5], style, height, constants[19], constants[20], constants[21]);
        // The origin is saved before the text list is entered, so the scrollbar and footer are
        // painted from the original origin.
        int ox = context.originX;
        int oy = context.originY;
        super.beginFrameList(context, textFrame);
        for (int i = constants[5]; i < lines.length; i++) {
            // Each line is placed at its index times the line height plus 5, within the clip set
            // by beginFrameList.
            TextUtil.paint(TextUtil.font, context, lines[i], constants[22], i * textFrame.lineHeight + constants[18], constants[5], constants[23], constants[24]);
        }
        clearClip(context);
        restoreContextOrigin(context, ox, oy);
        textFrame.paintScrollbar(context, constants[25], constants[5]);
        paintFooter(context, buttons, ox, oy);
    }

    @Override
    public void onFrame() {
        // The text frame is reset on each frame before the button frames are updated.
        textFrame.reset();
        updateFrames(buttons, frames);
    }

    @Override
    public Vector getPages() {
        Vector areas = new Vector();
        for (int i = constants[5]; i < buttons.length; i++) {
            // Null, hidden or disabled buttons get no hit area, so buttons removed in the
            // constructor can't be hit.
            if (buttons[i] != null && !buttons[i].hidden && !buttons[i].disabled) {
                areas.addElement(frames[i].createHitArea(buttons[i].id, this));
            }
        }
        areas.add(textFrame.createHitArea(constants[26], this));
        // The whole-box area with id 1011 is added last and spans 0,0 to style by height.
        areas.addElement(new Widget(constants[27], constants[5], constants[5], style, height, textFrame, this));
        return areas;
    }

    private static void initConstants() {
        // Indexes 5, 9 and 15 hold 0, 1 and 2, which serve as the button slots.
        constants = new int[28];
        constants[0] = 3;
        constants[1] = 20;
        constants[2] = 10;
        constants[3] = 13;
        constants[4] = 100;
        constants[5] = 0;
        constants[6] = 17;
        constants[7] = 2001;
        constants[8] = 52;
        constants[9] = 1;
        constants[10] = 45;
        constants[11] = 26;
        constants[12] = 3001;
        constants[13] = 7;
        constants[14] = 40;
        constants[15] = 2;
        constants[16] = 90;
        constants[17] = 3000;
        constants[18] = 5;
        constants[19] = -11;
        constants[20] = 55;
        constants[21] = 56;
        constants[22] = 8;
        constants[23] = -1;
        constants[24] = -16777216;
        constants[25] = -21;
        constants[26] = 2000;
        constants[27] = 1011;
    }

    static {
        initConstants();
    }
}
