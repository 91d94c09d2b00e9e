/*
 * A segment that forwards every press and drag it receives to a partner segment, so both move
 * together; press and release also set pointerRow to -1.
 */
package unnamed;

public class CountedLine extends Segment
{

	private Segment partner;
	private static int[] constants;
	
	static {
		initConstants();
	}
	
	/**
	 * Passes 1 for both the kind and count slots of the superclass, so the kind and count
	 * arguments go unused here.
	 */
	public CountedLine(byte kind, int x, int y, int w, int h, int rowHeight, int count, Segment partner) {
		super((byte) constants[0], x, y, w, h, rowHeight, constants[0]);
		this.partner = partner;
	}
	
	@Override
	public void reset() {
		super.reset();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = -" ".length();
	}

	@Override
	public void onRelease(int mouseX, int mouseY)
	{
		super.onDrag(mouseX, mouseY);
		partner.onDrag(mouseX, mouseY);
		pointerRow = constants[1];
	}
	
	@Override
	public void onDrag(int mx, int my)
	{
		super.onDrag(mx, my);
		partner.onDrag(mx, my);
	}
	
	@Override
	public void onPress(int mx, int my) {
		super.onPress(mx, my);
		partner.onPress(mx, my);
		pointerRow = constants[1];
	}
	
}
