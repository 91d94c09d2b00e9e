package unnamed;

import java.io.DataInputStream;

// Stream reader for ArrayLoader.readTable(Reader).
public class Reader extends StreamReader {

	/**
	 * Reads from the given DataInputStream through StreamReader and keeps no state of its own.
	 */
	public Reader(DataInputStream in) {
		super(in);
	}
}
