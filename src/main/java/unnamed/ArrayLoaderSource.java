package unnamed;

// A server address handed to ArrayLoader.setSource; mode is set to EarthWorldMap.MATCHED or UNMATCHED.
public class ArrayLoaderSource {
	public String host;
	public int port;
	public int mode;

	public ArrayLoaderSource(String host, int port) {
		this.host = host;
		this.port = port;
	}

	// parses "host:port"; a missing or bad port gives the given default
	public static ArrayLoaderSource parse(String address, int defaultPort) {
		int colon = address.lastIndexOf(':');
		if (colon < 0) {
			return new ArrayLoaderSource(address.trim(), defaultPort);
		}
		int port = defaultPort;
		try {
			port = Integer.parseInt(address.substring(colon + 1).trim());
		} catch (NumberFormatException e) {
			Utils.logError(e);
		}
		return new ArrayLoaderSource(address.substring(0, colon).trim(), port);
	}
}
