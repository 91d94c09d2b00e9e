package unnamed;

import java.io.DataInputStream;

// Stream reader for ArrayLoader.readTable(R); `stream` is its input.
public class R extends StreamReader {
	public DataInputStream stream;

	public R(DataInputStream in) {
		super(in);
		stream = input;
	}
}
