package unnamed;

// A {tag, text} record (ArrayLoader.tags); as a TextRenderer it also draws text (font, draw inherited).
public class TaggedString extends TextRenderer {
	public byte tag;
	public String text;

	public TaggedString(int tag) {
		// The tag is narrowed to a byte, keeping its low 8 bits.
		this.tag = (byte) tag;
	}

	// true when the text is one of the tagged strings of the game data
	public static boolean isTagged(String s) {
		TaggedString[] tags = ArrayLoader.getInstance().tags;
		// Returns false when tags is null. Null entries are skipped, and s must be non-null.
		for (int i = 0; tags != null && i < tags.length; i++) {
			if (tags[i] != null && s.equals(tags[i].text)) {
				return true;
			}
		}
		return false;
	}
}
