package unnamed;

import java.io.DataInputStream;

// Stream reader of ArrayLoader.readLongs.
public class DataStream extends StreamReader {

	/**
	 * Adds no fields; all reading goes through StreamReader's members.
	 */
	public DataStream(DataInputStream in) {
		super(in);
	}
}
