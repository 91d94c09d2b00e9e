package unnamed;

// Text link on a page: a button drawn as underlined text.
public class PageLink extends Button {
	public PageLink(int x, int y, String label, Tally owner, int id) {
		super(x, y, 0, 0, label, owner, id, 0);
	}

	@Override
	public void render(Canvas g) {
		if (hidden) {
			return;
		}
		int colour = disabled ? 0xFF808080 : hovered || pressed ? -2560 : 0xFF5AB9B4;
		TextRenderer.drawText(TextRenderer.font, g, label, x, y + 4, 0, colour, -16777216);
		g.setColor(colour);
		g.drawLine(x, y + height - 2, x + width - 16, y + height - 2);
	}
}
