package unnamed;

// Paint piece of the option popup: the titled frame, the text lines and the option rows.
public class OptionListWriter extends BaseWriter {
    private static int[] patternWidths;

    // the option popup's table (design-notes 3.7)
    static {
        patternWidths = ConstantTable.constants;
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
    public void writeRecords(Counter counter) {
        emitHeader(counter, headerTitle, headerSubtitle, headerFooter, headerNotes,
                "", (byte) patternWidths[1], headerExtra);
        if (flag(headerFlagValue ? 1 : 0)) {
            for (int i = patternWidths[0]; lessThan(i, items.size()); i++) {
                Writer.emitRow(Writer.rowPrefix, counter, (String) items.elementAt(i), patternWidths[8],
                        rowSuffix() - patternWidths[22] + i * patternWidths[14], patternWidths[0],
                        patternWidths[21], patternWidths[23]);
            }
        } else {
            for (int i = patternWidths[0]; lessThan(i, items.size()); i++) {
                Writer.emitRow(Writer.rowPrefix, counter, (String) items.elementAt(i), patternWidths[8],
                        rowSuffix() + patternWidths[8] + i * patternWidths[14], patternWidths[0],
                        patternWidths[21], patternWidths[23]);
            }
        }
        emitFooter(counter, entryList);

        for (int i = patternWidths[0]; lessThan(i, parts.length); i++) {
            if (!flag(entryList.readCount(i) ? 1 : 0)) {
                continue;
            }

            if (isEqual(i, entryList.activeIndex)) {
                Painter.drawHighlight(counter, patternWidths[24], patternWidths[0], patternWidths[16],
                        i * entryList.stride, entryList.offset - patternWidths[25], entryList.stride);
            }

            String[] pieces = Splitter.splitNext(parts[i], ",");
            String tag = pieces[patternWidths[0]];
            if (isEqual(i, entryList.lastIndex)) {
                Writer.emitRow(Writer.rowPrefix, counter, tag, patternWidths[2],
                        patternWidths[15] + i * entryList.stride, patternWidths[0],
                        patternWidths[21], patternWidths[23]);
            } else {
                Writer.emitRow(Writer.rowPrefix, counter, tag, patternWidths[0],
                        patternWidths[26] + i * entryList.stride, patternWidths[0],
                        patternWidths[21], patternWidths[23]);
            }
        }

        emitClose(counter);
    }

}
