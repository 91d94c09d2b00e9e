// One item of a ConfigTable title: ','-separated ints, values[1] being its value.
package unnamed;

public class TableEntry {
	public int[] values;

	public TableEntry(String text) {
		String[] parts = Utils.split(text.trim(), ",");
		// Keeps at least two slots, so values[1] used by setValue exists even when the text has
		// one part; the extra slot stays 0.
		values = new int[Math.max(parts.length, 2)];
		for (int i = 0; i < parts.length; i++) {
			try {
				values[i] = Integer.parseInt(parts[i].trim());
			} catch (NumberFormatException e) {
				values[i] = 0;
			}
		}
	}

	public void setValue(int value) {
		values[1] = value;
	}

	/**
	 * Joins every slot, padding included, so a one-part "5" is written back as "5,0".
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				s.append(',');
			}
			s.append(values[i]);
		}
		return s.toString();
	}
}
