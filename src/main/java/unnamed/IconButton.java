// Button of CommandList, drawn at the canvas origin (the window translates to the button first).
package unnamed;

public class IconButton extends Button {
	public IconButton(int x, int y, int w, int h, String label, Tally owner, int id, int icon) {
		super(x, y, w, h, label, owner, id, icon);
	}

	public void render(RenderContext g) {
		g.translate(-x, -y);
		super.render(g);
		g.translate(x, y);
	}
}
