package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.zip.Inflater;

// The connection to the game server: sends encoded DataBuffers and reads the server's messages on its own thread.
public class Client implements Runnable {

	private static Client instance;
	// action waiting for the server's answer (ScriptScreen)
	public static int pendingAction;

	public SocketConnection connection;
	private DataOutputStream output;
	private DataInputStream input;
	// encoded messages written while no connection is open
	public Vector queue = new Vector();
	public boolean hasPending;
	public boolean disconnecting;
	// the view shown for the current server script (ScriptScreen)
	public Object activeView;
	// millisecond tick for animations (CommandHandler)
	public int tick;
	public EventSink sink = new DataEventSink();

	public static Client instance() {
		if (instance == null) {
			instance = new Client();
		}
		return instance;
	}

	public static Client getInstance() {
		return instance();
	}

	public static Client current() {
		Client c = instance();
		// Only the low 31 bits of the millisecond time are kept, so tick is never negative. It
		// wraps after about 24.8 days.
		c.tick = (int) (System.currentTimeMillis() & Integer.MAX_VALUE);
		return c;
	}

	// the screen size
	public static GameState getScreen() {
		return GameState.get();
	}

	public boolean isReady() {
		return connection != null;
	}

	// opens the socket, starts the reader thread and sends what was queued meanwhile
	public synchronized void connect(String host, int port) throws IOException {
		if (isReady()) {
			return;
		}
		SocketConnection c = new SocketConnection(host, port);
		output = c.getDataOutput();
		input = c.getDataInput();
		// connection is set only after both streams exist, so isReady never reports a connection
		// whose output is missing.
		connection = c;
		disconnecting = false;
		Thread reader = new Thread(this, "client-reader");
		// A daemon thread, so the reader alone does not keep the JVM running.
		reader.setDaemon(true);
		reader.start();
		sink.onStart();
		// Queued frames go out in their original order. The lock is held, so send cannot slip a
		// new frame between them.
		while (!queue.isEmpty()) {
			writeFrame((byte[]) queue.remove(0));
		}
		hasPending = false;
	}

	// encodes the message and writes it, or keeps it until the connection is open
	public synchronized void send(DataBuffer buffer) {
		byte[] frame = buffer.encode(null);
		// A buffer that encodes to null is dropped, not queued.
		if (frame == null) {
			return;
		}
		if (isReady()) {
			writeFrame(frame);
		} else {
			queue.addElement(frame);
			hasPending = true;
		}
	}

	private void writeFrame(byte[] frame) {
		try {
			output.write(frame);
			output.flush();
		} catch (IOException e) {
			Utils.logError(e);
			// A failed write counts as a broken connection, so the sink gets onReset.
			lost();
		}
	}

	public synchronized void close() {
		if (connection != null) {
			// disconnecting is set before close, so the reader's failure on the closed socket is
			// not reported as a loss.
			disconnecting = true;
			connection.close();
			connection = null;
			sink.onStop();
		}
	}

	// the connection broke (not closed by us)
	private synchronized void lost() {
		if (connection != null) {
			connection.close();
			connection = null;
			sink.onReset();
		}
	}

	// reader thread: decodes each frame and hands it to the sink
	public void run() {
		DataInputStream in = input;
		try {
			// The loop ends when connect has replaced the streams, leaving reading to the newer
			// thread.
			while (isReady() && in == input) {
				sink.onData(readFrame(in));
			}
		} catch (Exception e) {
			synchronized (this) {
				// not when closed by us, nor for a connection replaced since
				if (!disconnecting && in == input) {
					Utils.logError(e);
					lost();
				}
			}
		}
	}

	/*
	 * Reads one frame in the format of DataBuffer.encode: type byte and 2-byte length, then the data;
	 * -80, type, 2-byte length, deflated data; -128, type, 4-byte length, deflated data. A -128 followed
	 * by 0 is a plain frame of type -128 (no type is 0).
	 */
	public static DataBuffer readFrame(DataInputStream in) throws IOException {
		byte firstByte = in.readByte();
		if (firstByte == -80) {
			byte type = in.readByte();
			return new DataBuffer(type, inflate(readBytes(in, in.readUnsignedShort())));
		}
		if (firstByte == -128) {
			byte type = in.readByte();
			if (type != 0) {
				// A negative 4-byte length makes the array allocation throw, which run treats as a
				// lost connection.
				return new DataBuffer(type, inflate(readBytes(in, in.readInt())));
			}
			return new DataBuffer(firstByte, readBytes(in, in.readUnsignedByte()));
		}
		return new DataBuffer(firstByte, readBytes(in, in.readUnsignedShort()));
	}

	private static byte[] readBytes(DataInputStream in, int length) throws IOException {
		byte[] data = new byte[length];
		in.readFully(data);
		return data;
	}

	private static byte[] inflate(byte[] data) throws IOException {
		Inflater inflater = new Inflater();
		inflater.setInput(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] chunk = new byte[1024];
		try {
			while (!inflater.finished()) {
				int n = inflater.inflate(chunk);
				// An inflater that needs more input, or a dictionary, produces nothing. Without
				// this check the loop would spin forever on a short frame.
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
					throw new IOException("truncated deflated frame");
				}
				out.write(chunk, 0, n);
			}
		} catch (java.util.zip.DataFormatException e) {
			throw new IOException(e);
		} finally {
			// end frees the inflater's native memory even when decoding fails.
			inflater.end();
		}
		return out.toByteArray();
	}
}
