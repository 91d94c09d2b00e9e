// Dialog base of ArgumentBuilder: maps the root dispatch onto reset(Surface)/visit/newList/clear.
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.Vector;

public abstract class AbstractBuilder extends PageBase {
	public Counter counter;
	// width of the box (style holds the height)
	public int boxWidth;
	/**
	 * Text helper used for drawing and wrapping; its font is read from TextRenderer.font when this
	 * page is created.
	 */
	public TextTarget target = new TextTarget();
	/**
	 * One Surface view reused on every paint, so reset receives the same object each frame.
	 */
	private final Surface view = new Surface();

	// the text helper as an object (font, add = draw, split = wrap)
	public static class TextTarget {
		public BitmapFont font = TextRenderer.font;

		public void add(BitmapFont f, Canvas g, String s, int x, int y, int align, int colour, int outline) {
			TextRenderer.draw(f, g, s, x, y, align, colour, outline);
		}

		public String[] split(BitmapFont f, String s, int maxWidth) {
			return TextRenderer.split(f, s, maxWidth);
		}
	}

	public void reset(Surface g) {
	}

	public void visit(Node area, int x, int y) {
	}

	public Vector newList() {
		return null;
	}

	public void clear() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		// Each paint hands reset the canvas seen through the shared Surface view.
		reset(g.view(view));
	}

	@Override
	public Vector getPages() {
		// The page list is whatever newList returns, which is null unless a subclass overrides it.
		return newList();
	}

	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		// Only Node areas go to visit; any other area falls through to the base click handling.
		if (area instanceof Node) {
			visit((Node) area, x, y);
		} else {
			super.clickHook(area, x, y);
		}
	}

	@Override
	public void pageTick() {
		// Runs clear once per page tick.
		clear();
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		boxWidth = w;
		style = h;
	}

	public void allocate(int w, int h) {
		// setSize runs first, so boxWidth and style hold w and h before the button is placed.
		setSize(w, h);
		// The button sits 17 px in from the right edge at y 3, with an empty label and id -7.
		makeButton(w - 17, 3, "", this, -7, 52);
	}

	public void moveTo(int px, int py) {
		setPosition(px, py);
	}

	public void fillPanel(Surface g, int px, int py, int w, int h, int s, int fill, int border) {
		drawPanel(g, px, py, w, h, s, fill, border);
	}

	public void beginLines(Surface g, Token list) {
		beginList(g, list);
	}

	public void finish(Surface g) {
		endList(g);
	}
}
