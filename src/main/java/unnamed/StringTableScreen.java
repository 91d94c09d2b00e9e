/*
 * Shows a block of text as a page: the constructor wraps the given text into lines, sizes the page
 * and adds one bottom button, and drawContent draws a frame, an inner panel and then each wrapped
 * line. Every size, offset and colour argument comes from the shared static constants table. A
 * click event with one specific id closes the page, and all other events are ignored.
 */
package unnamed;

public class StringTableScreen extends PageBase
{
    private String[] lines;

    /**
     * Shared by all instances and filled once by initConstants from the static block, which runs
     * at class initialization, so the table is ready before any constructor or draw call indexes
     * it.
     */
    private static int[] constants;

    @Override
    public void onEvent(int code, Object value, Counter counter)
    {
    }

    private static void initConstants()
    {
        constants = new int[18];
        constants[0] = " ".length();
        constants[1] = 174 + 110 - 117 + 37 + (114 + 133 - 179 + 135)
                - (180 + 5 - 110 + 178) + (245 ^ 185);
        constants[2] = (185 ^ 163) + (250 ^ 148) - -(17 ^ 23) + (19 ^ 27);
        constants[3] = (62 ^ 84) + (24 ^ 111) - (74 ^ 43) + (39 ^ 111);
        constants[4] = -(11 + 45 - 39 + 118 ^ 84 + 70 - 45 + 19);
        constants[5] = "  ".length();
        constants[6] = 16 ^ 22;
        constants[7] = 40 ^ 35 ^ (175 ^ 133);
        constants[8] = 248 ^ 193 ^ (90 ^ 111);
        constants[9] = 150 ^ 181 ^ (8 ^ 27);
        constants[10] = -(40 + 45 - 66 + 122 ^ 50 + 25 - 68 + 127);
        constants[11] = 100 ^ 87 ^ (151 ^ 147);
        constants[12] = 69 ^ 78 ^ (118 ^ 69);
        constants[13] = "".length();
        constants[14] = 2 ^ 12;
        constants[15] = 97 ^ 117;
        constants[16] = -" ".length();
        constants[17] = -(~22824 & 16800040);
    }

    @Override
    public void onLoad()
    {
    }

    @Override
    public void drawContent(DrawContext context)
    {

        this.drawFrame(context, this.x, this.y, this.width, this.height,
                Style.title, (byte) constants[5], this.frameContent);

        int line;

        this.drawPanel(context, constants[6], constants[7], this.width
                - constants[8], this.height - constants[9], constants[10],
                constants[11], constants[12]);

        // Lines are centred vertically around the middle of the screen
        for (line = constants[13];
                lessThan(line, this.lines.length); ++line)
        {
            // The vertical position is half the screen height plus a fixed offset and a per-line
            // step. Subtracting a term proportional to the line count moves the whole block up as
            // more lines are added.
            TextRenderer.drawText(TextRenderer.defaultFont,
                    context, this.lines[line], constants[14], this.getScreenHeight()
                    / constants[5]
                    + constants[15]
                    + line
                    * constants[8]
                    - this.lines.length
                    * constants[6], constants[13],
                    constants[16],
                    constants[17]);
        }
    }

    private static boolean lessThan(int left, int right)
    {
        return left < right;
    }

    public StringTableScreen(String text, BasePageCache cache)
    {
        this.screenType = (byte) constants[0];
        type = screenType;
        this.setSize(constants[1], constants[2]);
        this.pageCache = cache;
        // The wrapped lines are computed once here, so later text changes need a new page;
        // drawContent's loop relies on this array being non-null.
        this.lines = TextRenderer.wrapText(TextRenderer.defaultFont,
                text, constants[3]);
        this.addBottomButton(Style.okLabel, constants[4]);
    }

    @Override
    public void onUpdate(int code, Object value)
    {
    }

    private static boolean notEqual(int left, int right)
    {
        return left != right;
    }

    @Override
    public void onEventClick(ScreenEvent event, int x, int y)
    {
        // A click whose id differs from this value returns early, so only the matching event
        // reaches closePage.
        if (notEqual(event.id, 214 ^ 178))
        {
            return;
        } else
        {
            this.closePage();
        }
    }

    static
    {
        initConstants();
    }
}
