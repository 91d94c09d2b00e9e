// Marker started by TableLoader for table kind 36: sprite id and its offset from the anchor.
package unnamed;

public class Probe {
	public int spriteId;
	public int offsetX;
	public int offsetY;

	public Probe(int spriteId, int offsetX, int offsetY) {
		this.spriteId = spriteId;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
}
