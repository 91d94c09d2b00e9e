/*
 * Pairs a Marker with its x and y position; the constructor takes y before x.
 */
package unnamed;

class Placement
{
	public int x;
	public int y;
	Marker marker;

	public Placement(Marker marker, int y, int x)
	{
		this.marker = marker;
		this.x = x;
		this.y = y;
	}
}
