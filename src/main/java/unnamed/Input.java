package unnamed;

import java.io.DataInputStream;

// Stream reader of ArrayLoader.readArrays/loadShorts (field `stream`).
public class Input extends StreamReader {
	public DataInputStream stream;

	public Input(DataInputStream in) {
		super(in);
		// stream names the same stream as the inherited input.
		stream = input;
	}
}
