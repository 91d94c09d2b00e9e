/*
 * Turns the semicolon-separated text field into an int array, keeping at most a cap chosen from
 * the index and code fields; the static initializer fills the constants table those checks read.
 */
package unnamed;

public class IntArrayParser
{
	public byte mode;
	public short index;
	public String text;
	public String label;
	public byte code;
	// filled by the data reader (ArrayLoader): encoded name, flags, offset (and text)
	public String name;
	public int flags;
	public int offset;

	public IntArrayParser(int index)
	{
		this.index = (short) index;
	}

	/**
	 * Parses the semicolon-separated text as an int[]. The number of parsed
	 * entries is capped depending on the index and code fields.
	 */
	public int[] parseInts()
	{
		if (isZero((this.text.length())))
		{
			return new int[constants[0]];
		}
		// For "3;7;9" this gives three parts; String.split drops trailing empty strings, so "3;7;"
		// gives two.
		String[] parts = this.text.split(";");
		int count = parts.length;
		int max = constants[1];
		if (isEqual(this.index, constants[2]) || isEqual(this.index, constants[3]))
		{
			max = constants[4];
		}
		// A matching code replaces any index-based cap with the part count, so every part is kept.
		if (isEqual(this.code, constants[5]))
		{
			max = count;
		}
		// Count only ever shrinks, so the loop never reads past parts.
		if (isGreater(count, max))
		{
			count = max;
		}

		int[] values = new int[count];
		for (int i = constants[0]; isLess(i, values.length); i += 1)
		{
			// A blank or non-numeric part, as in "1;;2", makes parseInt throw
			// NumberFormatException.
			values[i] = Integer.parseInt(parts[i]);
		}

		return values;
	}

	private static boolean isZero(int target) {
		return target == 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static int[] constants;

	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = "".length();
		constants[1] = 0xAD ^ 0xBC;
		constants[2] = 145 + 198 - 296 + 160;
		constants[3] = 42 + 60 - 40 + 146;
		constants[4] = 0x40 ^ 0x52;
		constants[5] = 0x2A ^ 0x78 ^ 0xCD ^ 0x97;
	}

	/**
	 * Runs once at class load, before parseInts can read the table.
	 */
	static
	{
		initConstants();
	}

}
