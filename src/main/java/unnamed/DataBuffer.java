package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class DataBuffer implements Cloneable {

	// shared numeric constants used by the factories and the encoder
	private static int[] constants;
	public byte type;
	private ByteWriter writer;
	public ByteReader reader;
	// the reader of an incoming message (the same as reader)
	public ByteReader input;

	static {
		initConstants();
	}

	private static void initConstants() {

		constants = new int[23];
		constants[0] = -125;
		constants[1] = -124;
		constants[2] = -128;
		constants[3] = -123;
		constants[4] = -122;
		constants[5] = -112;
		constants[6] = -111;
		constants[7] = 99;
		constants[8] = 9;
		constants[9] = 0;
		constants[10] = 4;
		constants[11] = 1024;
		constants[12] = 32767;
		constants[13] = 2;
		constants[14] = 1;
		constants[15] = 24;
		constants[16] = 255;
		constants[17] = 3;
		constants[18] = 16;
		constants[19] = 8;
		constants[20] = 5;
		constants[21] = -80;
		constants[22] = 20;

	}

	public DataBuffer(byte packetType) {
		this.type = packetType;
		this.writer = new ByteWriter();
	}

	public DataBuffer(byte packetType, byte[] buffer) {
		this.type = packetType;
		this.reader = new ByteReader(buffer);
		this.input = reader;
	}

	// factories of an outgoing message of the given type
	public static DataBuffer create(byte type) {
		return new DataBuffer(type);
	}

	public static DataBuffer open(byte type) {
		return new DataBuffer(type);
	}

	public static DataBuffer of(byte type) {
		return new DataBuffer(type);
	}

	public static DataBuffer request(byte type) {
		return new DataBuffer(type);
	}

	public static DataBuffer write(byte type) {
		return new DataBuffer(type);
	}

	// writes a string (modified UTF-8 with a 2-byte length)
	public void write(String s) {
		try {
			// A null string is written as an empty one.
			writer.writeUTF(s == null ? "" : s);
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	public void write(int v) {
		writer.writeInt(v);
	}

	public void write(byte[] data) {
		try {
			writer.writeBytes(data);
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	public void append(String s) {
		write(s);
	}

	public void writeValue(int v) {
		writer.writeInt(v);
	}

	public void writeValue(String s) {
		write(s);
	}

	// writes an int value
	public void writeNumber(int v) {
		writer.writeInt(v);
	}

	// sends the message over the connection (the other send methods call this)
	public void send() {
		Client.instance().send(this);
	}

	public void write() {
		send();
	}

	public void flush() {
		send();
	}

	public void flushBuffer() {
		send();
	}

	// the unread rest of an incoming message
	public byte[] readAll() {
		// An outgoing buffer has no reader, so this gives an empty array rather than failing.
		return reader == null ? new byte[0] : reader.readRemaining();
	}

	public void release() {
		close();
	}

	public int readInt() {
		try {
			return reader.readInt();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public short readShort() {
		try {
			return reader.readShort();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public long readLong() {
		try {
			return reader.readLong();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public int readUnsignedShort() throws IOException {
		return reader.readUnsignedShort();
	}

	public void writeInt(int v) {
		writer.writeInt(v);
	}

	public void writeByte(int v) {
		writer.writeByte(v);
	}

	public String readUTF() {
		return reader.readString();
	}

	public byte readByte() {
		try {
			return reader.readByte();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void writeChar(int v) {
		writer.writeChar(v);
	}

	public void writeBoolean(boolean v) {
		writer.writeBoolean(v);
	}

	public boolean readBoolean() {
		try {
			return reader.readBoolean();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void writeLong(long v) throws IOException {
		writer.writeLong(v);
	}

	public void writeBytes(byte[] v) throws IOException {
		writer.writeBytes(v);
	}

	public void writeUTF(String v) throws IOException {
		writer.writeUTF(v);
	}

	public void close() {
		if (reader != null) {
			reader.dispose();
		}
		if (writer != null) {
			writer.close();
		}
	}

	// packet of type 0x83 carrying one value
	public static DataBuffer ofType83(byte n) {
		final DataBuffer packet = new DataBuffer((byte) constants[0]);
		packet.writeChar(n);
		return packet;
	}

	// packet of type 0x84; always carries the value -128
	public static DataBuffer ofType84(byte n) {
		final DataBuffer packet = new DataBuffer((byte) constants[1]);
		packet.writeChar(constants[2]);
		return packet;
	}

	// packet of type 0x85 carrying one value
	public static DataBuffer ofType85(byte n) {
		final DataBuffer packet = new DataBuffer((byte) constants[3]);
		packet.writeChar(n);
		return packet;
	}

	// packet of type 0x86 carrying one value
	public static DataBuffer ofType86(byte n) {
		final DataBuffer packet = new DataBuffer((byte) constants[4]);
		packet.writeChar(n);
		return packet;
	}

	// packet of type 0x90 carrying one value
	public static DataBuffer ofType90(byte n) {
		final DataBuffer packet = new DataBuffer((byte) constants[5]);
		packet.writeChar(n);
		return packet;
	}

	// packet of type 0x91 carrying one value
	public static DataBuffer ofType91(byte n) {
		final DataBuffer packet = new DataBuffer((byte) constants[6]);
		packet.writeChar(n);
		return packet;
	}

	public byte[] toByteArray() {
		return reader.toByteArray();
	}

	/*
	 * Builds the wire form of the written data. Payloads above 99 bytes are
	 * deflated; depending on the compressed size a header with a 4-byte or
	 * 2-byte length is used, or the raw data is sent when compression does
	 * not help. Small payloads get a 3-byte header (type + 2-byte length).
	 */
	public byte[] encode(String s) {
		try {
			if (writer == null) {
				return null;
			}
			// Flushed before the bytes are taken so that nothing still held by the output stream
			// is left out.
			writer.output.flush();
			byte[] data = writer.bytes.toByteArray();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			int length = data.length;
			byte[] result;
			// Deflating only pays off above 99 bytes. This bound also guarantees the four bytes
			// copied below exist in data.
			if (data.length > constants[7]) {
				Deflater deflater = new Deflater();
				deflater.setLevel(constants[8]);
				deflater.setInput(data);
				deflater.finish();
				// reserve room for the header, overwritten below
				stream.write(data, constants[9], constants[10]);
				byte[] chunk = new byte[constants[11]];
				while (!deflater.finished()) {
					stream.write(chunk, constants[9], deflater.deflate(chunk));
				}
				deflater.end();
				result = stream.toByteArray();
				// The limit counts the four reserved bytes too. Past it the length needs four
				// bytes, with 0x80 and the type in front.
				if (result.length > constants[12]) {
					int size = result.length - constants[10];
					stream.reset();
					byte[] header = new byte[constants[13]];
					header[constants[9]] = (byte) constants[2];
					header[constants[14]] = type;
					stream.write(header);
					stream.write(result);
					result = stream.toByteArray();
					// The two-byte prefix shifts the reserved bytes to 2..5, which receive the
					// compressed size big-endian. For example, size 40000 becomes 00 00 9C 40.
					result[constants[13]] = (byte) (size >> constants[15] & constants[16]);
					result[constants[17]] = (byte) (size >> constants[18] & constants[16]);
					result[constants[10]] = (byte) (size >> constants[19] & constants[16]);
					result[constants[20]] = (byte) (size & constants[16]);
				} else if (result.length >= data.length) {
					stream.reset();
					byte[] header = new byte[constants[17]];
					header[constants[9]] = type;
					header[constants[14]] = (byte) (length >> constants[19]);
					header[constants[13]] = (byte) length;
					stream.write(header);
					stream.write(data);
					result = stream.toByteArray();
				} else {
					// This writes 0xB0, the type and the two-byte compressed size into the
					// reserved bytes. For example, 300 compressed bytes give B0, type, 01, 2C.
					int size = result.length - constants[10];
					result[constants[9]] = (byte) constants[21];
					result[constants[14]] = type;
					result[constants[13]] = (byte) (size >> constants[19] & constants[16]);
					result[constants[17]] = (byte) (size & constants[16]);
				}
			} else {
				// A 50-byte payload gives type, 00, 32.
				byte[] header = new byte[constants[17]];
				header[constants[9]] = type;
				header[constants[14]] = (byte) (length >> constants[19]);
				header[constants[13]] = (byte) length;
				stream.write(header);
				stream.write(data);
				result = stream.toByteArray();
			}
			stream.close();
			return result;
		} catch (Exception e) {
			Threads.log(e);
			return null;
		} finally {
			// Runs on every path, including the early null return, so a buffer can only be encoded
			// once.
			close();
		}
	}

	public void sendOnNewConnection() {
		// This keeps closing until the client stops reporting ready, checking every 100 ms. It has
		// no upper bound.
		while (Client.instance().isReady()) {
			Client.instance().close();
			Threads.sleep(100);
		}
		// Queued messages are dropped so that only this one goes out on the new connection.
		Client.instance().queue.clear();
		sendWhenReady();
	}

	private void sendWhenReady() {
		try {
			// The current session is stopped only when the client has nothing pending.
			if (!Client.instance().hasPending) {
				Session.current().stop();
			}
			// This waits at most 20 × 500 ms = 10 s for the client to become ready. After that the
			// message is sent anyway.
			int i = constants[22];
			while (i > 0 && !Client.instance().isReady()) {
				--i;
				Threads.sleep(500l);
			}
		} catch (Exception e) {
			Threads.log(e);
			// Even on failure the message is still sent and the buffer closed.
			Client.instance().send(this);
			close();
			return;
		}
		Client.instance().send(this);
		close();
	}

	public void sendIfConnected() {
		// When the client is not ready, the message is neither sent nor closed.
		if (Client.instance().isReady()) {
			Client.instance().send(this);
			close();
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so the checked exception passes
		// unchecked. The method never returns normally; the return type only lets callers write
		// "throw".
		throw (T) thrown;
	}
}
