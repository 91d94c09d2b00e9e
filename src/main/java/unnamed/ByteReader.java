package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

// Reader over the payload of one incoming message.
public class ByteReader extends DataInputStream {

	private final byte[] data;
	private final StreamReader strings;

	public ByteReader(byte[] data) {
		super(new ByteArrayInputStream(data));
		this.data = data;
		this.strings = new StreamReader(this);
	}

	// a packed string (see StreamReader.readString)
	public String readString() {
		return strings.readString();
	}

	// one byte read as a flag
	public boolean readFlag() {
		try {
			return readBoolean();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public byte[] readRemaining() {
		return strings.readAvailable();
	}

	public byte[] toByteArray() {
		return data;
	}

	public void dispose() {
		strings.close();
	}
}
