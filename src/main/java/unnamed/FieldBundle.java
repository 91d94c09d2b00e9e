/*
 * Holds public mutable fields; construction sets only position, leaving every other field at its
 * Java default of zero, false or null.
 */
package unnamed;

public class FieldBundle
{
	public byte code;
	public short position;
	public short width;
	public boolean enabled;
	public int count;
	public String title;
	public byte mark;
	public short ratio;
	public short first;
	public String label;
	public byte tag;
	public short offset;
	public String name;
	public String type;
	public byte kind;
	public int mode;
	public int flags;
	public int index;
	public int start;
	public boolean extra;
	public byte mask;
	public int end;

	public FieldBundle(int position)
	{
		// Only the low 16 bits survive, so 70000 becomes 4464.
		this.position = (short) position;
	}
}
