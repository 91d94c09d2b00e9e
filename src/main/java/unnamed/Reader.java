package unnamed;

import java.io.DataInputStream;

// Stream reader under the name ArrayLoader.readTable(Reader) uses.
public class Reader extends StreamReader {

	public Reader(DataInputStream in) {
		super(in);
	}
}
