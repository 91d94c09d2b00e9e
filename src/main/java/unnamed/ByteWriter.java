/*
 * Collects one outgoing message payload in memory, writing each value through a DataOutputStream
 * into a byte array in big-endian order. The int, byte, char and boolean writers wrap IOException
 * in IllegalStateException; the long, bytes and UTF writers pass it on to the caller.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Collects the payload of one outgoing message.
public class ByteWriter {

	public ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	public DataOutputStream output = new DataOutputStream(bytes);

	public void writeInt(int v) {
		try {
			output.writeInt(v);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Only the low 8 bits of v are kept, so 300 is stored as 44.
	 */
	public void writeByte(int v) {
		try {
			output.writeByte(v);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void writeChar(int v) {
		try {
			output.writeChar(v);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void writeBoolean(boolean v) {
		try {
			output.writeBoolean(v);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void writeLong(long v) throws IOException {
		output.writeLong(v);
	}

	public void writeBytes(byte[] v) throws IOException {
		output.write(v);
	}

	public void writeUTF(String v) throws IOException {
		output.writeUTF(v);
	}

	public void close() {
		try {
			output.close();
		} catch (IOException ignore) {
		}
	}
}
