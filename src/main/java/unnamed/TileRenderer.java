/*
 * Draws a fixed-size panel with a title, caption, description and one line that depends on whether
 * the label's selection index is zero, and turns matching input on it into a network message.
 * onDraw reads the label's selection on every draw and onInput reads it again when sending, so
 * both use the current selection. Layout and message constants come from the static codes table,
 * which the static initializer fills before any instance exists.
 */
package unnamed;

import java.util.Vector;

// Choice panel: a titled frame; its area 1002 sends -111 with the value of the selected row and both command ids.
public class TileRenderer extends Widget
{
    static
    {
        initCodes();
    }

    private Command command;
    private Label label;
    /**
     * Top of the text block, 28 pixels below the y given to the constructor; it is set only there,
     * and text rows are placed from it rather than from top.
     */
    private int offset;
    /**
     * Indexed by the label's selection index when sending, so it needs an entry for every index
     * the selection can hold.
     */
    private int[] values;
    // constant table used in place of literals
    private static int[] codes;
    private Command nextCommand;

    // panel at (x, y); label holds the selected row of values
    public TileRenderer(int x, int y, Label label, int[] values, Command command, Command nextCommand)
    {
        this.label = label;
        this.values = values;
        this.command = command;
        this.nextCommand = nextCommand;
        this.offset = y + 28;
        setPosition(x, y);
        setSize(220, 110);
    }

    // the whole panel is the area 1002
    @Override
    public Vector getOptions()
    {
        Vector areas = new Vector();
        // The single area spans the panel's full bounds, so input anywhere on the panel can reach
        // onInput.
        areas.addElement(new InputEvent(1002, left, top, left + width, top + height, null, null));
        return areas;
    }

    private static void initCodes()
    {
        TileRenderer.codes = new int[9];
        TileRenderer.codes[0] = -(0x21 ^ 0x4E);
        TileRenderer.codes[1] = "  ".length();
        TileRenderer.codes[2] = " ".length();
        TileRenderer.codes[3] = 110 + 80 - 56 + 47 ^ 178 + 49 - 137 + 96;
        TileRenderer.codes[4] = (0x4A ^ 0x57) ^ (0x34 ^ 0x23);
        TileRenderer.codes[5] = "".length();
        TileRenderer.codes[6] = -" ".length();
        TileRenderer.codes[7] = 0x33 ^ 0xC ^ (0x50 ^ 0x4C);
        TileRenderer.codes[8] = 0xD4 ^ 0xC0;
    }

    /**
     * Notifications, resets and events need no handling here; only drawing and input do anything.
     */
    @Override
    public void onNotify(final int id, final Object value)
    {
    }

    @Override
    public void onReset()
    {
    }

    @Override
    public void onDraw(final DrawContext context)
    {
        drawPanel(context, left, top, width, height, Texts.title, (byte)TileRenderer.codes[1], TileRenderer.codes[2] != 0);
        TextRenderer.drawText(TextRenderer.font, context, Texts.caption, TileRenderer.codes[3], this.offset + TileRenderer.codes[4], TileRenderer.codes[5], TileRenderer.codes[6]);
        TextRenderer.drawText(TextRenderer.font, context, Texts.description, TileRenderer.codes[3], this.offset + TileRenderer.codes[7] + TileRenderer.codes[8], TileRenderer.codes[5], TileRenderer.codes[6]);
        // Index zero shows emptyText; any other index draws an options entry whose position in
        // Texts.options comes from codes, not from the selection.
        if (isZero(this.label.selection.index))
        {
            TextRenderer.drawText(TextRenderer.font, context, Texts.emptyText, TileRenderer.codes[3], this.offset + TileRenderer.codes[7], TileRenderer.codes[5], TileRenderer.codes[6]);
            "".length();
            if (-"   ".length() >= 0)
            {
                return;
            }
        }
        else
        {
            TextRenderer.drawText(TextRenderer.font, context, Texts.options[TileRenderer.codes[1]], TileRenderer.codes[3], this.offset + TileRenderer.codes[7], TileRenderer.codes[5], TileRenderer.codes[6]);
        }
    }

    @Override
    public void onEvent(final int event, final Object original, final EventState state)
    {
    }

    @Override
    public void onInput(final InputEvent input, final int x, final int y)
    {
        if (!notEqual(input.id, ~0x3400 & 0x37EA))
        {
            try
            {
                // sends the selected value together with both command ids
                Message message;
                (message = Message.create((byte)TileRenderer.codes[0])).writeInt(this.values[this.label.selection.index]);
                message.write(this.command.getId());
                message.write(this.nextCommand.getId());
                message.send();
                return;
            }
            catch (Exception ex)
            {
                // A failure such as a selection index outside values is logged and swallowed, so a
                // bad index sends nothing and no exception leaves onInput.
                Utils.logError(ex);
                return;
            }
        }
        "".length();
        if (-(0x76 ^ 0x72) >= 0)
        {
            return;
        }
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static boolean notEqual(final int n, final int n2)
    {
        return n != n2;
    }
}
