package unnamed;

import java.io.DataInputStream;

// Stream reader under the name ArrayLoader.read uses (field `in`).
public class DataSource extends StreamReader {
	public DataInputStream in;

	public DataSource(DataInputStream in) {
		super(in);
		this.in = input;
	}
}
