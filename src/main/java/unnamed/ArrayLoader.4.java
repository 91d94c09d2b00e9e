package unnamed;

import java.io.IOException;

public class ArrayLoader {
	private static int[] constants;

	// Reads a length-prefixed array of strings
	private static String[] readStrings(DataReader reader) throws IOException {
		final String[] ss = new String[reader.input.readInt()];
		int i1 = constants[1];
		while (isLessThan(i1, ss.length)) {
			ss[i1] = reader.readString();
			++i1;
			"".length();
			if ("   ".length() != "   ".length()) {
				return null;
			}
		}
		return ss;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}

	private static boolean intsEqual(final int i1, final int i2) {
		return i1 == i2;
	}

	private static boolean intsNotEqual(final int i1, final int i2) {
		return i1 != i2;
	}

	// Reads a length-prefixed array of ints
	private static int[] readInts(DataReader reader) throws IOException {
		final int[] is = new int[reader.input.readInt()];
		int i1 = constants[1];
		while (isLessThan(i1, is.length)) {
			is[i1] = reader.input.readInt();
			++i1;
			"".length();
			if ("   ".length() <= "  ".length()) {
				return null;
			}
		}
		return is;
	}

	public static boolean isEnabled() {
		final boolean temp = isNonZero((getBits().flagA) ? 1 : 0)
				&& isNonZero((getBits().flagB) ? 1 : 0);
		int i1;
		if (temp) {
			i1 = constants[0];
			"".length();
			if ("  ".length() == 0) {
				return "".length() != 0;
			}
		} else {
			i1 = constants[1];
		}
		return (i1 & 1) != 0;
	}

	public Listener getListener() {
		return listener;
	}
}
