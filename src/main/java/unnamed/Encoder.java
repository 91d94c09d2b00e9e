package unnamed;

// Normalises the names read by ArrayLoader.process into the packed-string alphabet (other characters become blanks).
public class Encoder {

	public static String encode(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			b.append(CharTable.alphabet.indexOf(c) < 0 ? ' ' : c);
		}
		return b.toString().trim();
	}
}
