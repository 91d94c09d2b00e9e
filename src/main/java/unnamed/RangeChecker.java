package unnamed;

// Holds the marker ArrayLoader.resize created for range checks.
public class RangeChecker {
	public Marker marker;

	public RangeChecker(Marker marker) {
		this.marker = marker;
	}
}
