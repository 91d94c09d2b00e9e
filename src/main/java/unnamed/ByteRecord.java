/*
 * Public mutable fields; the constructor sets only value.
 */
package unnamed;

public class ByteRecord
{
	public byte value;
	public short size;
	public short weight;
	public short offset;
	public String name;
	public String title;
	public String type;
	public boolean tag;
	public int start;
	public int end;

	public ByteRecord(int value)
	{
		// Narrowing keeps the low eight bits, so 200 stores -56.
		this.value = (byte) value;
	}
}
