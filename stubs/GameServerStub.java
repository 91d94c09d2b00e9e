// Stand-in for the game server, for local runs only: listens on 127.0.0.1 (port 7777 or args[0]), sends the data tables of gamedata.txt to each client, prints every message a client sends and sends the messages typed on the console.
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/*
 * Usage: java stubs/GameServerStub.java [port] [data file]
 *
 * A message is written as one line: the type byte, then the values of the payload, each as kind:value
 *   b:5 byte   s:300 short   i:7 int   l:9 long   z:1 boolean   t:text packed string (0 + UTF)
 *   u:text UTF string (2-byte length)   (a bare number is a byte; t:"two words" keeps the blanks)
 * Data file lines have the same form; '#' starts a comment line.
 *
 * Frames use the client's format (DataBuffer.encode): type, 2-byte length, data; payloads above 99
 * bytes are deflated: -80, type, 2-byte length, deflated data, or -128, type, 4-byte length, deflated
 * data when that is longer than 32763 bytes. A -128 followed by 0 is a plain frame of type -128.
 */
public class GameServerStub {

	static final Vector<DataOutputStream> clients = new Vector<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 7777;
		File data = dataFile(args.length > 1 ? args[1] : null);
		ServerSocket server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
		System.out.println("stub: listening on 127.0.0.1:" + server.getLocalPort() + ", data " + data);
		Thread console = new Thread(GameServerStub::console, "console");
		console.setDaemon(true);
		console.start();
		while (true) {
			Socket socket = server.accept();
			new Thread(() -> serve(socket, data), "client").start();
		}
	}

	// the data file: the argument, else gamedata.txt in the working directory or in stubs/
	static File dataFile(String arg) {
		if (arg != null) {
			return new File(arg);
		}
		File here = new File("gamedata.txt");
		return here.exists() ? here : new File("stubs", "gamedata.txt");
	}

	static void serve(Socket socket, File data) {
		String who = socket.getRemoteSocketAddress().toString();
		System.out.println("stub: connected " + who);
		DataOutputStream out = null;
		try {
			out = new DataOutputStream(socket.getOutputStream());
			for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					send(out, line);
				}
			}
			clients.add(out);
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				Frame f = readFrame(in);
				System.out.println("recv type=" + f.type + " length=" + f.data.length + " bytes=" + Arrays.toString(f.data));
			}
		} catch (IOException e) {
			System.out.println("stub: " + who + " closed (" + e + ")");
		} finally {
			clients.remove(out);
			try {
				socket.close();
			} catch (IOException ignore) {
			}
		}
	}

	// sends each console line to every connected client
	static void console() {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		try {
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				if (line.length() == 0) {
					continue;
				}
				try {
					for (DataOutputStream out : clients.toArray(new DataOutputStream[0])) {
						send(out, line);
					}
					System.out.println("stub: sent to " + clients.size() + " client(s)");
				} catch (RuntimeException e) {
					System.out.println("stub: bad message: " + e.getMessage());
				}
			}
		} catch (IOException e) {
			System.out.println("stub: console closed");
		}
	}

	static synchronized void send(DataOutputStream out, String line) throws IOException {
		List<String> tokens = tokens(line);
		byte type = (byte) Integer.parseInt(tokens.get(0));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream payload = new DataOutputStream(bytes);
		for (String t : tokens.subList(1, tokens.size())) {
			int colon = t.indexOf(':');
			String kind = colon < 0 ? "b" : t.substring(0, colon);
			String value = colon < 0 ? t : t.substring(colon + 1);
			switch (kind) {
				case "b": payload.writeByte(Integer.parseInt(value)); break;
				case "s": payload.writeShort(Integer.parseInt(value)); break;
				case "i": payload.writeInt(Integer.parseInt(value)); break;
				case "l": payload.writeLong(Long.parseLong(value)); break;
				case "z": payload.writeBoolean(!value.equals("0") && !value.equals("false")); break;
				case "t": payload.writeByte(0); payload.writeUTF(value); break;
				case "u": payload.writeUTF(value); break;
				default: throw new IllegalArgumentException("unknown kind " + kind);
			}
		}
		out.write(encode(type, bytes.toByteArray()));
		out.flush();
	}

	// blank-separated tokens; a double-quoted part keeps its blanks
	static List<String> tokens(String line) {
		List<String> out = new ArrayList<>();
		StringBuilder cur = new StringBuilder();
		boolean quoted = false;
		for (char c : line.toCharArray()) {
			if (c == '"') {
				quoted = !quoted;
			} else if (c == ' ' && !quoted) {
				if (cur.length() > 0) {
					out.add(cur.toString());
				}
				cur.setLength(0);
			} else {
				cur.append(c);
			}
		}
		if (cur.length() > 0) {
			out.add(cur.toString());
		}
		return out;
	}

	static byte[] encode(byte type, byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (data.length > 99) {
			Deflater deflater = new Deflater(9);
			deflater.setInput(data);
			deflater.finish();
			ByteArrayOutputStream packed = new ByteArrayOutputStream();
			byte[] chunk = new byte[1024];
			while (!deflater.finished()) {
				packed.write(chunk, 0, deflater.deflate(chunk));
			}
			deflater.end();
			int size = packed.size();
			if (size + 4 > 32767) {
				out.write(new byte[] { -128, type, (byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size });
				packed.writeTo(out);
				return out.toByteArray();
			}
			if (size + 4 < data.length) {
				out.write(new byte[] { -80, type, (byte) (size >> 8), (byte) size });
				packed.writeTo(out);
				return out.toByteArray();
			}
		}
		out.write(new byte[] { type, (byte) (data.length >> 8), (byte) data.length });
		out.write(data);
		return out.toByteArray();
	}

	static class Frame {
		byte type;
		byte[] data;

		Frame(byte type, byte[] data) {
			this.type = type;
			this.data = data;
		}
	}

	static Frame readFrame(DataInputStream in) throws IOException {
		byte first = in.readByte();
		if (first == -80) {
			byte type = in.readByte();
			return new Frame(type, inflate(readBytes(in, in.readUnsignedShort())));
		}
		if (first == -128) {
			byte second = in.readByte();
			if (second != 0) {
				return new Frame(second, inflate(readBytes(in, in.readInt())));
			}
			return new Frame(first, readBytes(in, in.readUnsignedByte()));
		}
		return new Frame(first, readBytes(in, in.readUnsignedShort()));
	}

	static byte[] readBytes(DataInputStream in, int length) throws IOException {
		byte[] b = new byte[length];
		in.readFully(b);
		return b;
	}

	static byte[] inflate(byte[] data) throws IOException {
		Inflater inflater = new Inflater();
		inflater.setInput(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] chunk = new byte[1024];
		try {
			while (!inflater.finished()) {
				int n = inflater.inflate(chunk);
				if (n == 0 && inflater.needsInput()) {
					throw new IOException("truncated deflated frame");
				}
				out.write(chunk, 0, n);
			}
		} catch (DataFormatException e) {
			throw new IOException(e);
		} finally {
			inflater.end();
		}
		return out.toByteArray();
	}
}
