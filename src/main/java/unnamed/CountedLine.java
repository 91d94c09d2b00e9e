package unnamed;

public class CountedLine extends Segment
{

	private Segment counter;
	private static int[] constants;
	
	static {
		initConstants();
	}
	
	public CountedLine(byte lvl2, int startx, int starty, int endx, int endy, int thickness, int num, Segment counter) {
		super((byte) constants[0], startx, starty, endx, endy, thickness, constants[0]);
		this.counter = counter;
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
		counter.refresh(mouseX, mouseY);
		offset = constants[1];
	}
	
	@Override
	public void refresh(int mx, int my)
	{
		super.refresh(mx, my);
		counter.refresh(mx, my);
	}
	
	@Override
	public void process(int mx, int my) {
		super.process(mx, my);
		counter.process(mx, my);
		offset = constants[1];
	}
	
}
