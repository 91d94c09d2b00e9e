/*
 * Plain data: a kind byte plus short length, offset and count fields.
 */
package unnamed;

public class Header {
	public byte kind;
	public short length;
	public short offset;
	public short count;
}
