package unnamed;

public interface Codec {
	public boolean isReady();

	public void reset();

	public boolean hasMore();

	public byte[] encode(byte[] plaintext);

	public void decode(byte[] data);

	public void addListener(Resettable listener);

	// labels of the message box: its OK button and its title
	String OK_LABEL = "OK";
	String MESSAGE_TITLE = "Message";

	// folder where fetched resources are written
	String CACHE_DIR = "cache/";

	// reads the resource at a path on this machine (local folder, then classpath); null when missing
	static byte[] readResource(String path) {
		try {
			// A local file takes precedence over a classpath resource with the same path.
			com.badlogic.gdx.files.FileHandle f = com.badlogic.gdx.Gdx.files.local(path);
			if (!f.exists()) {
				f = com.badlogic.gdx.Gdx.files.classpath(path);
			}
			if (!f.exists()) {
				return null;
			}
			// Side effect: write() uses this name, so it must run after a successful read.
			Fetched.name = f.name();
			return f.readBytes();
		} catch (Exception e) {
			return null;
		}
	}

	// writes the last fetched resource into the cache folder
	static void write(byte[] data, boolean append) {
		// The file is named after the last resource read. When append is false, an existing file
		// is overwritten.
		com.badlogic.gdx.Gdx.files.local(CACHE_DIR + Fetched.name).writeBytes(data, append);
	}

	// remembers a number (e.g. the size of a checked resource) under a key
	static void store(String key, int value) {
		Storage.putInt(key, value);
	}

	// name of the resource fetched last
	class Fetched {
		public static String name = "resource";
	}
}
