/*
 * Paints the option popup in one pass of paintPopup. It emits the frame header from the inherited
 * frame fields, then draws each item as a text line stepped down by a fixed row height. It then
 * draws the option rows of parts between beginRows and endRows, and entryList decides which rows
 * show, which is highlighted and where each sits. Every offset comes from one shared ConstantTable
 * array read at class load.
 */
package unnamed;

// Paints the option popup: the titled frame, the text lines and the option rows.
public class OptionListWriter extends BaseWriter {
    /**
     * Set once when the class loads; it holds a reference to ConstantTable's array, so later
     * changes to that array show here.
     */
    private static int[] constants;

    // the option popup's table
    static {
        constants = ConstantTable.constants;
    }

    private static boolean flag(int n) {
        return n != 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    @Override
    public void paintPopup(Counter counter) {
        emitHeader(counter, frameX, frameY, frameWidth, frameHeight,
                "", (byte) constants[1], frameLit);
        // Scrolled text lines start one table offset above linesTop() and unscrolled ones another
        // offset below it; both step down by the same row height per index.
        if (flag(rowsScroll ? 1 : 0)) {
            for (int i = constants[0]; lessThan(i, items.size()); i++) {
                Writer.drawRow(Writer.rowFont, counter, (String) items.elementAt(i), constants[8],
                        linesTop() - constants[22] + i * constants[14], constants[0],
                        constants[21], constants[23]);
            }
        } else {
            for (int i = constants[0]; lessThan(i, items.size()); i++) {
                Writer.drawRow(Writer.rowFont, counter, (String) items.elementAt(i), constants[8],
                        linesTop() + constants[8] + i * constants[14], constants[0],
                        constants[21], constants[23]);
            }
        }
        // The option rows are drawn between beginRows and endRows, which bracket the drawing with
        // entryList's row layout.
        beginRows(counter, entryList);

        for (int i = constants[0]; lessThan(i, parts.length); i++) {
            // Rows that entryList reports as not shown are skipped entirely, with no highlight and
            // no text.
            if (!flag(entryList.isRowShown(i) ? 1 : 0)) {
                continue;
            }

            // The active row gets a filled, bordered highlight at its own stride offset before its
            // text, so the text lies on top of the highlight.
            if (isEqual(i, entryList.activeIndex)) {
                Painter.drawHighlight(counter, constants[24], constants[0], constants[16],
                        i * entryList.stride, entryList.offset - constants[25], entryList.stride);
            }

            // Only the first piece of the comma split is drawn as the row's tag; the remaining
            // pieces are not painted here.
            String[] pieces = Splitter.splitNext(parts[i], ",");
            String tag = pieces[constants[0]];
            // The row at lastIndex uses a different x and y base from the others, and one row can
            // be both active and last.
            if (isEqual(i, entryList.lastIndex)) {
                Writer.drawRow(Writer.rowFont, counter, tag, constants[2],
                        constants[15] + i * entryList.stride, constants[0],
                        constants[21], constants[23]);
            } else {
                Writer.drawRow(Writer.rowFont, counter, tag, constants[0],
                        constants[26] + i * entryList.stride, constants[0],
                        constants[21], constants[23]);
            }
        }

        endRows(counter);
    }

}
