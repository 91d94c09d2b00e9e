/*
 * Plain mutable holder of screen values, whose getIndex looks up the byte index in the registry's
 * slots.
 */
package unnamed;

public class ScreenData
{
	public boolean flag1;
	public short shortValue1;
	public boolean flag2;
	public short shortValue2;
	public byte index;
	public short shortValue3;
	public int count1;
	public byte byteValue1;
	public byte byteValue2;
	public short shortValue4;
	public String label;
	public int count2;
	public short shortValue5;

	public int getIndex()
	{
		// Since a byte is signed, only index values 0 to 127 can address a slot.
		return Registries.getRegistry().slots[index].value;
	}
}
