package unnamed;

// Address checks for ArrayLoader.setSource.
public class Checks {

	// true when the host is a non-empty name without blanks and the port is a valid TCP port
	public static boolean matches(String host, int port) {
		return host != null && host.length() > 0 && host.indexOf(' ') < 0 && port > 0 && port < 65536;
	}
}
