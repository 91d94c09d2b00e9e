/*
 * Builds a popup of chat options from an array of entries and an optional text, then sizes it and
 * places it near the bottom of the screen. handle splits each entry on '#' into an option label
 * and an optional extra part. It widens the box to fit labels and wraps the text to the resulting
 * width. It then derives the height from the line count, switching to scrolling above a limit, and
 * creates the row list and a button from the final size. The order matters: widening, then
 * wrapping, then height, then position, list and button.
 */
package unnamed;

import java.util.Vector;

public class ChatCommands extends CommandBase
{
    private static int[] constants;

    // the option popup's numbers, shared with ConstantTable
    static {
        constants = ConstantTable.constants;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean hasLength(final int n) {
        return n > 0;
    }

    // despite its name, tests "greater than" (the uses guard `x = limit`)
    private static boolean equalsInt(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The popup is fully built by handle before eventCode is stored.
     */
    public ChatCommands(final Listener listener, final String text, final String[] entries, final int eventCode) {
        this.handle(listener, text, entries);
        this.eventCode = eventCode;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private void handle(final Listener optionListener, String text, final String[] entries) {
        this.optionListener = optionListener;
        // flagA is set only from the shared table, not from any argument.
        this.flagA = (ChatCommands.constants[0] != 0);
        // parts stays indexed like entries, not like options, because empty entries add no option;
        // unsplit entries keep "".
        this.parts = new String[entries.length];
        for (int i = ChatCommands.constants[0]; lessThan(i, entries.length); ++i) {
            this.parts[i] = "";
        }
        final Vector<String> optionList = new Vector<String>();
        for (int i = ChatCommands.constants[0]; lessThan(i, entries.length); ++i) {
            addOption: {
                if (hasLength(entries[i].length())) {
                    final String[] pieces = StringUtil.split(entries[i], "#");
                    String option = pieces[ChatCommands.constants[0]];
                    // Only when the split yields more than constants[1] pieces does the label join
                    // the first two pieces and the third go to parts[i]; otherwise the first piece
                    // alone is the label.
                    if (equalsInt(pieces.length, ChatCommands.constants[1])) {
                        option = String.valueOf(new StringBuilder(String.valueOf(pieces[ChatCommands.constants[0]])).append(pieces[ChatCommands.constants[1]]));
                        this.parts[i] = pieces[ChatCommands.constants[2]];
                    }
                    // A label reported as tagged gets ":-chat" prepended, so "foo" is stored as
                    // ":-chatfoo".
                    if (test(TaggedString.isTagged(option))) {
                        optionList.addElement(String.valueOf(new StringBuilder(":-chat").append(option)));
                        break addOption;
                    }
                    optionList.addElement(option);
                }
            }
        }
        this.options = new String[optionList.size()];
        for (int i = ChatCommands.constants[0]; lessThan(i, optionList.size()); ++i) {
            this.options[i] = optionList.elementAt(i);
        }
        this.offsets = new int[this.options.length];
        for (int i = ChatCommands.constants[0]; lessThan(i, this.options.length); ++i) {
            this.offsets[i] += 0;
        }
        this.resize(ChatCommands.constants[3], ChatCommands.constants[4]);
        // widen to fit any entry without a '#' marker
        for (int i = ChatCommands.constants[0]; lessThan(i, entries.length); ++i) {
            final String label = StringUtil.split(entries[i], ",")[ChatCommands.constants[0]];
            if (isZero(label.contains("#") ? 1 : 0)) {
                int fitWidth;
                // Width grows only, never shrinks: the label width plus a margin replaces the
                // current width only when larger.
                if (equalsInt(fitWidth = TextLayout.textWidth(TextLayout.measureFont, label) + ChatCommands.constants[5], this.width)) {
                    this.resize(fitWidth, this.height);
                }
            }
        }
        if (hasLength(text.length())) {
            // Wrapping uses the width after widening, so it must come after the loop above; an
            // empty text gives no lines.
            this.textLines = TextLayout.wrappedLines(TextLayout.measureFont, text, this.width - ChatCommands.constants[6]);
        }
        else {
            this.textLines = new Vector<>();
        }
        int lineCount;
        // Entries plus wrapped lines are capped at constants[7]; for example 5 entries and 3 text
        // lines give 8 before the cap.
        if (equalsInt(lineCount = entries.length + this.textLines.size(), ChatCommands.constants[7])) {
            lineCount = ChatCommands.constants[7];
        }
        int shownCount = lineCount;
        // Above constants[8] lines the box scrolls and shows only that many rows.
        if (equalsInt(lineCount, ChatCommands.constants[8])) {
            this.scrolling = (ChatCommands.constants[2] != 0);
            shownCount = ChatCommands.constants[8];
        }
        int boxHeight = shownCount * ChatCommands.constants[9] + ChatCommands.constants[10];
        // Rows use the capped count, so with a cap they can be fewer than entries.length.
        final int rows = lineCount - this.textLines.size();
        if (lessThan(boxHeight, ChatCommands.constants[11])) {
            boxHeight = ChatCommands.constants[11];
        }
        this.resize(this.width, boxHeight);
        // Height must be final here, since the y position is measured up from the screen's bottom
        // edge by the same margin used on the left.
        this.moveTo(ChatCommands.constants[12] + Layout.first().width, Screen.screenSize().height - this.height - ChatCommands.constants[12]);
        // Scrolling shifts the list up by constants[15] instead of down.
        if (isNonZero(this.scrolling ? 1 : 0)) {
            this.rowList = new ListView((byte)ChatCommands.constants[2], ChatCommands.constants[13], this.getY() + this.textLines.size() * ChatCommands.constants[14] - ChatCommands.constants[15], this.width - ChatCommands.constants[16], ChatCommands.constants[9] * rows, ChatCommands.constants[9], entries.length);
        }
        else {
            this.rowList = new ListView((byte)ChatCommands.constants[2], ChatCommands.constants[13], this.getY() + this.textLines.size() * ChatCommands.constants[14] + ChatCommands.constants[15], this.width - ChatCommands.constants[16], ChatCommands.constants[9] * rows, ChatCommands.constants[9], entries.length);
        }
        // The button is placed from the final width and height, so it must follow the last resize.
        this.addButton(this.width - ChatCommands.constants[17], this.height - ChatCommands.constants[18], Icons.button, this, ChatCommands.constants[19], ChatCommands.constants[20]);
    }
}
