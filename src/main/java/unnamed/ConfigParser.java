/*
 * Holds one config entry's fields plus a shared table of int constants, built once at class load,
 * that parseNumber and isFlagSet compare kind against. parseNumber turns valueText into an int
 * only for some kinds and otherwise returns value.
 */
package unnamed;

public class ConfigParser {
	
	public String text1;
	public int number1;
	public int kind;
	public int value;
	public int number4;
	public int number5;
	/**
	 * Filled by the static initializer before any instance method reads it; entries 0 to 5 are
	 * used.
	 */
	private static int[] constantTable;
	public String text2;
	public String valueText;
	public int number6;
	public int number7;
	public int number8;
	
	static {
		initConstants();
	}
	
	private static boolean intsEqual(int i, int i1) {
		return i == i1;
	}
	
	private static boolean intsDiffer(int i, int i1) {
		return i != i1;
	}
	
	public int parseNumber() {
		try {
			// Parses only when kind equals entry 3 or entry 4; other kinds return value.
			if(!intsDiffer(kind, constantTable[3]) || intsEqual(kind, constantTable[4])) {
				return Integer.parseInt(valueText);
			}
		} catch(Exception e) {
			// A null or non-numeric valueText ends here; the error is reported and value is
			// returned instead.
			ErrorReporter.report(e);
			return value;
		}
		return value;
	}
	
	private static void initConstants() {
		int i = 6;
		int i1 = 0;
		constantTable = new int[i];
		constantTable[i1++] = " ".length();
		constantTable[i1++] = 158 + 118 - 193 + 91 ^ 41 + 36 - -4 + 98;
		constantTable[i1++] = "  ".length();
		constantTable[i1++] = 102 + 7 - 23 + 117 ^ 48 + 190 - 184 + 145;
		constantTable[i1++] = 0x1c ^ 0x16;
		constantTable[i1++] = "".length();
	}
	
	public boolean isFlagSet() {
		// A kind equal to none of entries 0 to 4 takes entry 5; any match takes the low bit of
		// entry 0.
		return (intsDiffer(kind, constantTable[0]) && intsDiffer(kind, constantTable[1]) && intsDiffer(kind, constantTable[2]) && intsDiffer(kind, constantTable[3]) && !intsEqual(kind, constantTable[4])) ? constantTable[5] != 0 : (constantTable[0] & 1) != 0;
	}
	
	public int getValue() {
		return value;
	}
	
}
