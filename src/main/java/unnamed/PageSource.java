package unnamed;

import java.util.Vector;

public class PageSource extends PageBase {

    private Page[] pages = new Page[constants[0]];
    private Frame[] frames;
    public String titles[];
    private static int[] constants;
    private Frame owner;

    public PageSource(int x, int y, int width, Counter counter, String layout, boolean enabled, boolean enabled_, boolean visible) {
        parent = counter;
        super.init(x, y);
        titles = TextUtil.wrap(TextUtil.font, layout, width - constants[1]);
        int length = titles.length > constants[2] ? constants[2] : titles.length;
        int bottom = constants[2] + length * constants[3];
        bottom = bottom < constants[4] ? constants[4] : bottom;
        // style is this box's width name (body fill, area 1011)
        setSize(style = width, bottom);
        pages[constants[5]] = new Page(width - constants[6], constants[0], constants[5], constants[5], "", counter, constants[7], constants[8]);
        pages[constants[9]] = new Page(width - constants[10], height - constants[11], constants[5], constants[5], Labels.primary, counter, constants[12], constants[13]);
        pages[constants[9]].setBounds(constants[14], constants[1]);
        pages[constants[9]].setEnabled(enabled_);
        pages[constants[15]] = new Page(width - constants[16], height - constants[11], constants[5], constants[5], Labels.secondary, counter, constants[17], constants[13]);
        pages[constants[15]].setBounds(constants[14], constants[1]);
        pages[constants[15]].setEnabled(enabled);
        frames = createFrames(pages);
        owner = new Frame((byte) constants[9], constants[5], constants[18], width, length * constants[3] - constants[11], constants[3], titles.length);
        if (!visible) {
            // without the two buttons the box loses their row
            pages[constants[9]] = null;
            pages[constants[15]] = null;
            setSize(width, height - constants[11]);
        }
    }

    @Override
    public void update(Widget widget, int x, int y) {
        // ids given to the controls in the constructor
        switch (widget.id) {
            case 2001:
                parent.setAttached(this);
                break;

            case 3001:
                if (!pages[constants[9]].disabled) {
                    Controller.getInstance().primaryAction();
                    parent.setAttached(this);
                }
                break;

            case 3000:
                if (!pages[constants[15]].disabled) {
                    Controller.getInstance().secondaryAction();
                    parent.setAttached(this);
                }
                break;
        }
    }

    @Override
    public void draw(Context context) {
        super.render(context, constants[5], constants[5], style, height, constants[19], constants[20], constants[21]);
        int width = context.width;
        int height = context.height;
        super.layout(context, owner);
        for (int i = constants[5]; i < titles.length; i++) {
            TextUtil.paint(TextUtil.font, context, titles[i], constants[22], i * owner.lineHeight + constants[18], constants[5], constants[23], constants[24]);
        }
        paintTop(context);
        paintTitle(context, width, height);
        owner.paintBorder(context, constants[25], constants[5]);
        paintFooter(context, pages, width, height);
    }

    @Override
    public void getDefaultValue() {
        owner.reset();
        updateFrames(pages, frames);
    }

    @Override
    public Vector getPages() {
        Vector pageSource = new Vector();
        for (int i = constants[5]; i < pages.length; i++) {
            if (pages[i] != null && !pages[i].hidden && !pages[i].disabled) {
                pageSource.addElement(frames[i].getPageName(pages[i].index, this));
            }
        }
        pageSource.add(owner.getPageName(constants[26], this));
        pageSource.addElement(new Widget(constants[27], constants[5], constants[5], style, height, owner, this));
        return pageSource;
    }

    private static void initConstants() {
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
