package unnamed;

public class CountedLine extends Segment
{

	private Segment partner;
	private static int[] constants;
	
	static {
		initConstants();
	}
	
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
	public void update(int mouseX, int mouseY)
	{
		super.refresh(mouseX, mouseY);
		partner.refresh(mouseX, mouseY);
		pointerRow = constants[1];
	}
	
	@Override
	public void refresh(int mx, int my)
	{
		super.refresh(mx, my);
		partner.refresh(mx, my);
	}
	
	@Override
	public void process(int mx, int my) {
		super.process(mx, my);
		partner.process(mx, my);
		pointerRow = constants[1];
	}
	
}
