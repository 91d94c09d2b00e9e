package unnamed;

import java.io.DataInputStream;

// Stream reader under the name ArrayLoader.readLongs uses.
public class DataStream extends StreamReader {

	public DataStream(DataInputStream in) {
		super(in);
	}
}
