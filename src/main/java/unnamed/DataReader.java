package unnamed;

import java.io.DataInputStream;

// Stream reader of ArrayLoader.readStrings/readInts/readBlocks (fields `input` and `stream`).
public class DataReader extends StreamReader {
	public DataInputStream stream;

	/**
	 * stream aliases the inherited input, so both names read one stream.
	 */
	public DataReader(DataInputStream in) {
		super(in);
		stream = input;
	}
}
