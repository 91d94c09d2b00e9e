/*
 * Shows a short text notice as a page, sized and centred near the top of the screen. paintPage
 * draws it as a translucent black box, and pageTick closes it after three seconds. The show
 * methods do not draw anything themselves; they pass the text to MainCanvas.notice.
 */
package unnamed;

// On-screen notice: a short-lived text page at the top of the screen (MainCanvas.notice pushes one).
public class Notifier extends PageBase {
	private static Notifier instance;
	public String message = "";
	public int colour = -1;
	public int textStyle;
	private long shownAt;

	public Notifier() {
	}

	public Notifier(String message, int colour, int textStyle) {
		this.type = 7;
		this.message = message;
		this.colour = colour;
		this.textStyle = textStyle;
		this.shownAt = System.currentTimeMillis();
		// The width is 7 pixels per character plus 20, at least 120, and capped at the screen
		// width minus 20. A 30-character message gives 230.
		int w = Math.min(Math.max(120, message.length() * 7 + 20), Math.max(120, Canvas.screenWidth - 20));
		setSize(w, 24);
		setPosition(Canvas.screenWidth / 2 - w / 2, 40);
	}

	public static Notifier getInstance() {
		if (instance == null) {
			instance = new Notifier();
		}
		return instance;
	}

	public void show(String text, int style, int argb) {
		MainCanvas.getInstance().notice(text, argb, style);
	}

	public void show(Object kind, String text, int argb) {
		// kind is ignored, and the text always gets the normal style.
		show(text, TextStyle.normal, argb);
	}

	@Override
	public void paintPage(Canvas g) {
		g.setAlpha(80);
		g.setColor(0xFF000000);
		g.fillRect(x, y, width, height);
		g.reset();
		TextRenderer.drawText(TextRenderer.font, g, message, x + width / 2, y + 6, 2, colour,
				textStyle == TextStyle.emphasis ? 0xFF5AB9B4 : -16777216);
	}

	// removed after 3 seconds
	@Override
	public void pageTick() {
		if (System.currentTimeMillis() - shownAt > 3000) {
			close();
		}
	}

	// notices take no input
	@Override
	public boolean pointerPressed(int px, int py) {
		return false;
	}
}
