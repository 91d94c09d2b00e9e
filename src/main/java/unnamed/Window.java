// Dialog base of CommandList: maps the root dispatch onto render/onClick/getClickAreas/update.
package unnamed;

import java.util.Vector;

public abstract class Window extends PageBase {
	public WindowManager parent;
	private final RenderContext view = new RenderContext();
	private BaseSprite clipList;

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
	public void paintPage(Canvas g) {
		g.translate(x, y);
		render(g.view(view));
		paintItems(g);
		g.translate(-x, -y);
	}

	@Override
	public Vector getPages() {
		return getClickAreas();
	}

	@Override
	public void clickArea(RangeCalculator area, int x, int y) {
		if (area instanceof ClickArea) {
			onClick((ClickArea) area, x, y);
		} else {
			super.clickArea(area, x, y);
		}
	}

	@Override
	public void pageTick() {
		update();
	}

	// begin / end clip of a list, and the saved translation origin
	public void beginClip(RenderContext g, ScrollList list) {
		clipList = list;
		beginList(g, list);
	}

	public void endClip(RenderContext g) {
		if (clipList != null) {
			endList(g, clipList);
		}
	}

	public void setOrigin(RenderContext g, int ox, int oy) {
		restoreOrigin(g, ox, oy);
	}
}
