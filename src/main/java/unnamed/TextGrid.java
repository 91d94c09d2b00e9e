/*
 * Public-field record; construction sets only sequence, and the other fields keep their defaults.
 */
package unnamed;

public class TextGrid {
	public String title;
	public String caption;
	public short sequence;
	public int checksum;
	public int length;
	public short rows;
	public short cols;
	public byte[][] glyphs;
	public Container[] cells;
	public short startX;
	public short endX;

	public TextGrid(int sequence) {
		// The cast truncates to 16 bits, so 65535 becomes -1.
		this.sequence = (short) sequence;
	}
}
