// Hit area of MenuItems; `id` is its id, icon the picture drawn on it (or null).
package unnamed;

public class MenuEntry extends RangeCalculator {
	public int id;
	public Icon icon;

	public MenuEntry(int id, int x1, int y1, int x2, int y2, Icon icon, Tally owner) {
		super(id, x1, y1, x2, y2, null, owner);
		this.id = id;
		this.icon = icon;
	}
}
