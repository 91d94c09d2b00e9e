package unnamed;

import java.io.DataInputStream;

// Stream reader of ArrayLoader.read (field `in`).
public class DataSource extends StreamReader {
	public DataInputStream in;

	public DataSource(DataInputStream in) {
		super(in);
		// this.in is set from the inherited input, since the parameter named in shadows the field.
		this.in = input;
	}
}
