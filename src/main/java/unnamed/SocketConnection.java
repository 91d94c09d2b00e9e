package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Creates a socket to communicate over the network
 */
public class SocketConnection {
	private Socket socket = new Socket();
	public InputStream input;

	public SocketConnection(String host, int port) throws IOException {
		//connect to the host on the specified port
		InetSocketAddress socketAddress = new InetSocketAddress(host, port);
		// Blocks for up to Config.connectTimeout milliseconds, where zero waits indefinitely.
		// Throws IOException if the connection fails.
		socket.connect(socketAddress, Config.connectTimeout);
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public DataInputStream getDataInput() throws IOException {
		// Kept so that close() can close it. Each call replaces the previous stream.
		input = socket.getInputStream();
		return new DataInputStream(input);
	}

	public DataOutputStream getDataOutput() throws IOException {
		return new DataOutputStream(socket.getOutputStream());
	}

	public void close() {
		try {
			//close the input stream and the socket
			if (isNotNull(input)) {
				input.close();
			}
			if (isNotNull(socket)) {
				socket.close();
			}
		} catch (Exception ignore) {
		}
	}
}
