/*
 * Holds a title encoded as a ';'-separated table, two text fields and four integer settings.
 * setScale and parseItems both split the title into TableEntry objects, and setScale writes the
 * rescaled entries back into the title. copy and clone build a field-by-field duplicate.
 */
package unnamed;

public class ConfigTable {
    public String title;
    public String secondaryText;
    public String primaryText;
    public int count;
    public int base;
    public int scale;
    public int offset;

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Sets the scale and rescales every entry of the ';'-separated title table with it.
     */
    public void setScale(int newScale) {
        scale = newScale;
        // A null or empty title leaves title unchanged, and only scale is updated.
        if (title != null && (title.length() > 0)) {
            String[] tableItems = StringHelper.split(this.title, ";");
            TableEntry[] entries = new TableEntry[tableItems.length];
            int i = 0;
            while (i < tableItems.length) {
                entries[i] = new TableEntry(tableItems[i]);
                // Each entry's value becomes its element at index 1 times newScale, so 3 with
                // newScale 4 gives 12.
                entries[i].setValue(entries[i]
                        .values[1]
                        * newScale);
                i++;
            }
            // rebuild the title from the rescaled entries
            this.title = TableEntries.join(entries);
        }
    }

    public TableEntry[] parseItems() {
        // Returns null rather than an empty array when title is null or empty.
        if (title != null && (title.length() > 0)) {
            String[] tableItems = StringHelper.split(title, ";");
            TableEntry[] entries = new TableEntry[tableItems.length];
            int index = 0;
            while (index < tableItems.length) {
                entries[index] = new TableEntry(tableItems[index]);
                index++;
            }
            return entries;
        }
        return null;
    }

    public ConfigTable copy() {
        // Fields are assigned directly, so the copy holds the same string references as this
        // table.
        ConfigTable table = new ConfigTable();
        table.count = count;
        table.secondaryText = secondaryText;
        table.primaryText = primaryText;
        table.scale = scale;
        table.title = title;
        table.base = base;
        table.offset = offset;
        return table;
    }

}
