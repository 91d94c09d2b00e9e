package unnamed;

import java.io.DataInputStream;

// Stream reader under the name ArrayLoader.readTable(R) uses (field `stream`).
public class R extends StreamReader {
	public DataInputStream stream;

	public R(DataInputStream in) {
		super(in);
		stream = input;
	}
}
