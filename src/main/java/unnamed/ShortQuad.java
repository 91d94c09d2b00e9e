/*
 * Five public mutable shorts, each copied from the same-named constructor argument.
 */
package unnamed;

public class ShortQuad
{
	public short second;
	public short third;
	public short first;
	public short fourth;
	public short fifth;

	/**
	 * Arguments bind by name, not by field declaration order.
	 */
	public ShortQuad(short first, short second, short third, short fourth, short fifth)
	{
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}
}
