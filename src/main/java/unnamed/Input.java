package unnamed;

import java.io.DataInputStream;

// Stream reader under the name ArrayLoader.readArrays/loadShorts use (field `stream`).
public class Input extends StreamReader {
	public DataInputStream stream;

	public Input(DataInputStream in) {
		super(in);
		stream = input;
	}
}
