package unnamed;

import java.io.DataInputStream;

// Stream reader under the name ArrayLoader.readStrings/readInts/readBlocks use (fields `input` and `stream`).
public class DataReader extends StreamReader {
	public DataInputStream stream;

	public DataReader(DataInputStream in) {
		super(in);
		stream = input;
	}
}
