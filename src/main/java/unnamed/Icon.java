// A picture drawn on a menu entry.
package unnamed;

public interface Icon {
	void paint(Canvas g, int x, int y);
}
