package unnamed;

import java.text.Normalizer;

// The alphabet of packed strings (StreamReader.readString, RecordWriter.writeString) and the accent table of TextInput.
public class CharTable {

	// index 0 is the blank RecordWriter writes for unknown characters
	public static final String alphabet =
		" abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,:;!?'\"-+*/=()[]<>%&#@_";
	/**
	 * The same string as alphabet, under a second name.
	 */
	public static final String chars = alphabet;

	// letters that take an accent, the spacing accents typed after them, and the combining marks they stand for
	private static final String BASES = "aeiouncAEIOUNC";
	private static final String ACCENTS = "\u00b4`^\u00a8~\u00b8";
	/**
	 * ACCENTS and MARKS must keep the same length and order, because one index picks both.
	 */
	private static final String MARKS = "\u0301\u0300\u0302\u0308\u0303\u0327";

	public static int[] getBaseCodes() {
		return codes(BASES);
	}

	public static int[] getAccentCodes() {
		return codes(ACCENTS);
	}

	// [base][accent] -> the composed letter (the base alone where none exists)
	public static Object[][] getTable() {
		Object[][] table = new Object[BASES.length()][ACCENTS.length()];
		for (int b = 0; b < BASES.length(); b++) {
			for (int a = 0; a < ACCENTS.length(); a++) {
				// NFC merges the letter and the combining mark into one character where a
				// precomposed letter exists, e.g. e with U+0301 gives é.
				String s = Normalizer.normalize("" + BASES.charAt(b) + MARKS.charAt(a), Normalizer.Form.NFC);
				// When no precomposed form exists the result stays two characters long, and only
				// the base letter is kept.
				table[b][a] = s.length() == 1 ? s : "" + BASES.charAt(b);
			}
		}
		return table;
	}

	private static int[] codes(String s) {
		int[] out = new int[s.length()];
		for (int i = 0; i < out.length; i++) {
			out[i] = s.charAt(i);
		}
		return out;
	}
}
