package unnamed;

// Result codes of ArrayLoader.setSource: the address is usable or not.
public class EarthWorldMap {
	public static final int UNMATCHED = 0;
	public static final int MATCHED = 1;
}
