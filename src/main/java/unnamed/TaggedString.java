package unnamed;

public class TaggedString {
	public byte tag;
	public String text;

	public TaggedString(int tag) {
		this.tag = (byte) tag;
	}
}
