// Dialog base of CommandList: maps the root dispatch onto render/onClick/getClickAreas/update.
package unnamed;

import java.util.Vector;

public abstract class Window extends PageBase {
	public WindowManager parent;
	private final RenderContext view = new RenderContext();

	public void render(RenderContext g) {
	}

	public void onClick(ClickArea area, int x, int y) {
	}

	public Vector getClickAreas() {
		return null;
	}

	public void update() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		render(g.view(view));
	}

	@Override
	public Vector getPages() {
		return getClickAreas();
	}

	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		if (area instanceof ClickArea) {
			onClick((ClickArea) area, x, y);
		} else {
			super.clickHook(area, x, y);
		}
	}

	@Override
	public void pageTick() {
		update();
	}

	// begin / end clip of a list, and the saved translation origin
	public void beginClip(RenderContext g, ScrollList list) {
		beginList(g, list);
	}

	public void endClip(RenderContext g) {
		endList(g);
	}

	public void setOrigin(RenderContext g, int ox, int oy) {
		restoreOrigin(g, ox, oy);
	}
}
