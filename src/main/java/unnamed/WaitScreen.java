package unnamed;

// "Please wait" page the page stack shows (BasePageCache.reset) until the next message replaces it.
public class WaitScreen extends PageBase {
	private final BasePageCache stack;
	private long shownAt = System.currentTimeMillis();

	public WaitScreen(BasePageCache stack) {
		this.stack = stack;
		this.pageCache = stack;
		setSize(120, 40);
		setPosition(Canvas.screenWidth / 2 - 60, Canvas.screenHeight / 2 - 20);
	}

	@Override
	public void paintPage(Canvas g) {
		g.translate(x, y);
		drawPanel(g, 0, 0, width, height, -11, 55, 56);
		int dots = (int) ((System.currentTimeMillis() - shownAt) / 400 % 4);
		TextRenderer.drawText(TextRenderer.font, g, "....".substring(0, dots), width / 2, height / 2 - 6, 2, -1, -16777216);
		g.translate(-x, -y);
	}
}
