package unnamed;

public class FieldBundle
{
	public byte code;
	public short scale;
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

	public FieldBundle(int newVal)
	{
		this.scale = (short) newVal;
	}
}
