/*
 * Tests for the client's socket connection, its frame encoding and the loader's game-data tables.
 * The helpers form a pipeline: data builds a payload with RecordWriter, frame wraps it through
 * DataBuffer.encode, and decode parses it back with the same Client.readFrame the client uses on
 * its socket. Tests share the Client, ArrayLoader and Settings singletons. Before acting, they
 * close the connection or null the tables they will check. Settings, the client's sink and the
 * loader's parsers are restored in finally blocks so later tests start from the same state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Random;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

// Connection, wire format and game-data tables.
@Timeout(10)
class NetworkTest {
	@BeforeAll
	static void start() {
		// Runs once for the class, before any test touches the Client or ArrayLoader singletons.
		Headless.init();
	}

	// a payload written with RecordWriter: b byte, s short, i int, l long, z boolean, t packed string
	static byte[] data(Object... values) throws IOException {
		RecordWriter w = new RecordWriter();
		// The values alternate a kind character and its value, so the loop steps by two; an odd
		// count fails on values[i + 1], and a value of the wrong boxed type (an int for 'l') fails
		// its cast.
		for (int i = 0; i < values.length; i += 2) {
			Object v = values[i + 1];
			switch ((Character) values[i]) {
			case 'b': w.writeByte((Integer) v); break;
			case 's': w.writeShort((Integer) v); break;
			case 'i': w.writeInt((Integer) v); break;
			case 'l': w.writeLong((Long) v); break;
			case 'z': w.writeBoolean((Boolean) v); break;
			// Any kind character not matched above, including 't', is written as a packed string.
			default: w.writeString((String) v);
			}
		}
		return w.buffer.toByteArray();
	}

	/**
	 * The frame's first byte is not always the type: the encode test expects -80 or -128 there for
	 * deflated frames.
	 */
	static byte[] frame(int type, byte[] payload) throws IOException {
		DataBuffer b = new DataBuffer((byte) type);
		b.writeBytes(payload);
		return b.encode(null);
	}

	static DataBuffer decode(byte[] frame) throws IOException {
		// Parses one frame with the reader the client uses on its socket.
		return Client.readFrame(new DataInputStream(new ByteArrayInputStream(frame)));
	}

	static byte[] random(int n) {
		byte[] b = new byte[n];
		// Seeding with the length makes the bytes the same on every run; random bytes do not
		// deflate well, so they exercise the plain and long-frame paths.
		new Random(n).nextBytes(b);
		return b;
	}

	// start() hands the setting's address to setSource and connects to it; what was queued offline, the server's three
	// frame forms and the client's sends (send, sendIfConnected, sendOnNewConnection after a reconnect) all arrive
	@Test
	void sourceConnectsAndMessagesFlowBothWays() throws Exception {
		// Saved so the finally block can restore the server address this test overwrites.
		String before = Settings.get("arr_server", null);
		ArrayLoader loader = ArrayLoader.getInstance();
		Client client = Client.instance();
		// Closing first means start must open a new connection to the test server rather than
		// reuse one.
		client.close();
		// Port 0 picks a free port; a backlog of 2 leaves room for the first connect and the
		// reconnect.
		try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
			server.setSoTimeout(5000);
			Settings.put("arr_server", "127.0.0.1:" + server.getLocalPort());
			// Sent while no connection exists; the test expects it as the first frame the server
			// reads after start connects, so it was held until then.
			DataBuffer.create((byte) -83).send();
			// Nulling the tables lets the assertions below tell freshly received data from earlier
			// contents, and lets the await poll for counters.
			loader.indexes = null;
			loader.counters = null;
			Resources.messages = null;
			loader.start(true);
			Socket peer = server.accept();
			peer.setSoTimeout(5000);
			DataInputStream in = new DataInputStream(peer.getInputStream());
			assertEquals(server.getLocalPort(), loader.port, "the start connects through setSource");
			assertEquals(EarthWorldMap.MATCHED, loader.source.mode);
			assertEquals(-83, Client.readFrame(in).type);

			OutputStream out = peer.getOutputStream();
			// The 300-character text exceeds the 255 limit of alphabet strings and repeats, so it
			// deflates under header -80; the 40004 bytes of random longs stay above 32763 after
			// deflating, so big gets the -128 long header.
			byte[] ints = frame(9, data('i', 1, 'i', 42)), texts = frame(8, data('i', 1, 't', "x".repeat(300)));
			long[] longs = new Random(1).longs(5000).toArray();
			RecordWriter w = new RecordWriter();
			w.writeInt(longs.length);
			for (long l : longs) w.writeLong(l);
			byte[] big = frame(10, w.buffer.toByteArray());
			assertArrayEquals(new int[] {9, -80, -128}, new int[] {ints[0], texts[0], big[0]});
			out.write(ints);
			out.write(texts);
			out.write(big);
			// The counters frame is written last, so once counters is filled the two earlier
			// frames have been applied too.
			StartTest.await(() -> loader.counters != null);
			assertArrayEquals(new int[] {42}, loader.indexes);
			assertEquals("x".repeat(300), Resources.messages[0]);
			assertArrayEquals(longs, loader.counters);

			// 40000 random bytes force the long form on the client's send path as well.
			byte[] noise = random(40000);
			DataBuffer m = DataBuffer.create((byte) 33);
			m.writeBytes(noise);
			m.send();
			DataBuffer got = Client.readFrame(in);
			assertEquals(33, got.type);
			assertArrayEquals(noise, got.readAll());
			DataBuffer.create((byte) 34).sendIfConnected();
			assertEquals(34, Client.readFrame(in).type);

			// The thread waits until sendOnNewConnection has dropped the current connection, then
			// starts the loader again so it reconnects to the same server. It is a daemon so it
			// cannot keep the JVM alive if the test fails.
			Thread reconnect = new Thread(() -> {
				while (client.isReady()) Utils.sleep(20);
				Utils.sleep(300); // sendOnNewConnection drops the connection, then waits for the next one
				loader.start(true);
			});
			reconnect.setDaemon(true);
			reconnect.start();
			DataBuffer.create((byte) 35).sendOnNewConnection();
			// The frame of type 35 must arrive on this second accepted socket, not on the first
			// one.
			Socket again = server.accept();
			again.setSoTimeout(5000);
			assertEquals(35, Client.readFrame(new DataInputStream(again.getInputStream())).type);
			client.close();
			again.close();
			peer.close();
		} finally {
			client.close();
			// A missing earlier value is replaced by the default address rather than left at the
			// test port.
			Settings.put("arr_server", before == null ? ArrayLoader.DEFAULT_SERVER : before);
		}
	}

	// a reader of a closed connection that fails after the next connect leaves the new connection open
	@Test
	void aClosedReaderLeavesTheNextConnection() throws Exception {
		Client client = Client.instance();
		client.close();
		EventSink sink = client.sink;
		// reading signals that the sink has started handling a frame; late holds it there until
		// the client has reconnected.
		java.util.concurrent.CountDownLatch reading = new java.util.concurrent.CountDownLatch(1), late = new java.util.concurrent.CountDownLatch(1);
		client.sink = new DataEventSink() {
			@Override public void onData(DataBuffer buf) {
				reading.countDown();
				try {
					late.await();
				} catch (InterruptedException e) {
				}
				// Thrown only after the reconnect, so the failure comes from the reader of the
				// connection that was closed.
				throw new IllegalStateException("late failure");
			}
		};
		try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
			client.connect("127.0.0.1", server.getLocalPort());
			// One frame is enough to put the reader into the blocking sink.
			server.accept().getOutputStream().write(frame(9, data('i', 0)));
			reading.await();
			// Closing and reconnecting while the old reader is still blocked is the order under
			// test.
			client.close();
			client.connect("127.0.0.1", server.getLocalPort());
			late.countDown();
			// Gives the released reader time to fail and run whatever cleanup follows before
			// readiness is checked.
			Utils.sleep(300);
			assertTrue(client.isReady());
		} finally {
			client.close();
			client.sink = sink;
		}
	}

	// the wire format: 3-byte header up to 99 bytes, -80 deflated, plain when deflating does not help,
	// -128 with a 4-byte length above 32763 deflated bytes, "-128 0" as a plain type -128; bad input fails
	@Test
	void encodeAndReadFrameAgree() throws Exception {
		// 99 zero bytes stay plain with header 7, 100 zero bytes deflate to -80, 200 random bytes
		// gain nothing from deflating and stay 7, and 33000 random bytes exceed 32763 deflated
		// bytes and take -128.
		byte[][] payloads = {new byte[99], new byte[100], random(200), random(33000)};
		int[] heads = {7, -80, 7, -128};
		for (int i = 0; i < payloads.length; i++) {
			byte[] f = frame(7, payloads[i]);
			assertEquals(heads[i], f[0], "payload " + i);
			DataBuffer d = decode(f);
			assertEquals(7, d.type);
			assertArrayEquals(payloads[i], d.readAll());
		}
		// Header 7, 0, 2 is the type and a two-byte length of 2, followed by the payload.
		assertArrayEquals(new byte[] {7, 0, 2, 1, 2}, frame(7, new byte[] {1, 2}));
		// A plain frame whose type is itself -128 must come back as type -128, not be read as a
		// long header.
		DataBuffer minus = decode(frame(-128, new byte[] {5}));
		assertEquals(-128, minus.type);
		assertArrayEquals(new byte[] {5}, minus.readAll());
		byte[] cut = frame(7, new byte[500]);
		// 500 zero bytes deflate to a short frame; dropping its last 3 bytes must raise
		// IOException rather than return partial data.
		assertThrows(IOException.class, () -> decode(Arrays.copyOf(cut, cut.length - 3)));
		assertNull(new DataBuffer((byte) 7, new byte[0]).encode(null), "an incoming message is not sent");
	}

	// data messages handed to the program's sink fill ArrayLoader's tables, which its lookups read
	@Test
	void dataMessagesFillTheTablesTheLookupsRead() throws Exception {
		ArrayLoader loader = ArrayLoader.getInstance();
		// Clearing the tables and tablesLoaded makes the two messages below the only source of
		// what is checked.
		loader.entries = null;
		loader.parsers = null;
		loader.tags = null;
		loader.tablesLoaded = false;
		EventSink sink = new DataEventSink();
		// Message 5 carries two entries, each with no fields.
		sink.onData(new DataBuffer((byte) 5, data('s', 2, 'b', 1, 'b', 0, 'b', 2, 'b', 0)));
		// Message 7 carries one parser named "speed", one tag "hi" and one timestamp 5.
		sink.onData(new DataBuffer((byte) 7, data('i', 1, 't', "speed", 's', 1, 's', 0, 't', "12", 's', 0, 'i', 0,
				'b', 1, 'b', 7, 't', "hi", 'b', 1, 'l', 5L)));
		assertEquals(2, ArrayLoader.getNames().size());
		assertSame(loader.entries[1], ArrayLoader.getNames().get(1));
		assertEquals("speed", loader.parsers[0].name);
		assertEquals("hi", loader.tags[0].text);
		assertArrayEquals(new long[] {5}, loader.timestamps);
		// isEnabled is expected true here, with flagB set and the tables loaded.
		loader.flagB = true;
		assertTrue(ArrayLoader.isEnabled(), "tables loaded");
		loader.updateFlag();
		ObjectPool a = new ObjectPool(), b = new ObjectPool();
		// Binding a second pool replaces the owner and resets the first pool's cursor to a
		// WaitScreen; binding null leaves no owner.
		loader.bind(a);
		loader.bind(b);
		assertSame(b, loader.owner);
		assertTrue(a.cursor instanceof WaitScreen, "the page bound before is reset");
		loader.bind(null);
		assertNull(loader.owner);
	}

	// each reader keeps only the first table; tags/subtypes 30, 20, 10 choose the extra fields
	@Test
	void readersKeepTheFirstTableAndReadTagBands() throws Exception {
		// A new loader, so the shared instance's tables do not hide what this message reads.
		ArrayLoader l = new ArrayLoader();
		// The four packets carry 35, 25, 15 and 5. Each ends with subtype 5. 35 reads offset,
		// flagA and flagB plus limit, flagC and flagD; 25 reads only the last three; 15 only the
		// first three; 5 reads none.
		l.load(new DataBuffer((byte) 3, data('s', 1, 's', 9, 's', 100, 'b', 32, 'b', 1, 'b', 4,
				'b', 1, 'b', 35, 's', 4, 'b', 1, 'b', 2, 's', 8, 'b', 3, 'b', 4,
				'b', 1, 'b', 25, 's', 6, 'b', 5, 'b', 6,
				'b', 1, 'b', 15, 's', 7, 'b', 8, 'b', 9,
				'b', 1, 'b', 5)));
		StringBuilder t = new StringBuilder();
		for (Packet k : ((Node) l.table.get((short) 9)).packets[0])
			t.append(k.subtype + " " + k.offset + " " + k.flagA + " " + k.flagB + " " + k.limit + " " + k.flagC + " " + k.flagD + "|");
		assertEquals("5 4 1 2 8 3 4|5 0 0 0 6 5 6|5 7 8 9 0 0 0|5 0 0 0 0 0 0|", t.toString());
		// Rows tagged 30 read offset and value (2, 3), 20 reads only value (5) and 10 only offset
		// (7). These three leave tag 0, while 31 is kept as the tag and reads nothing.
		l.load(new DataBuffer((byte) 4, data('s', 1, 'b', 1, 'b', 4, 's', 1, 'b', 30, 's', 2, 's', 3,
				's', 4, 'b', 20, 's', 5, 's', 6, 'b', 10, 's', 7, 's', 8, 'b', 31)));
		t.setLength(0);
		for (Record x : l.cachedTables[0].rows) t.append(x.tag + " " + x.offset + " " + x.value + "|");
		assertEquals("0 2 3|0 0 5|0 7 0|31 0 0|", t.toString());
		// Field 30 reads detailA and detailB (1, 2), field 20 only detailB (3), and field 7 reads
		// neither and sets flag.
		l.load(new DataBuffer((byte) 5, data('s', 1, 'b', 1, 'b', 3, 's', 1, 'b', 0, 'b', 30, 'b', 1, 'b', 2,
				's', 2, 'b', 0, 'b', 20, 'b', 3, 's', 3, 'b', 0, 'b', 7)));
		t.setLength(0);
		for (PacketFields x : l.entries[0].fields) t.append(x.detailA + " " + x.detailB + " " + x.flag + "|");
		assertEquals("1 2 false|0 3 false|0 0 true|", t.toString());

		// Second messages of types 3, 4 and 5 must leave these same table objects in place, so key
		// 8 is never added.
		Object[] firsts = {l.table, l.cachedTables, l.entries};
		l.load(new DataBuffer((byte) 3, data('s', 1, 's', 8, 's', 1, 'b', 1, 'b', 0)));
		l.load(new DataBuffer((byte) 4, data('s', 1, 'b', 2, 'b', 0)));
		l.load(new DataBuffer((byte) 5, data('s', 1, 'b', 2, 'b', 0)));
		assertArrayEquals(firsts, new Object[] {l.table, l.cachedTables, l.entries});
		assertNull(l.table.get((short) 8));
		// Each of the other readers gets round 1 and then round 2; the expected 1 everywhere shows
		// the first table is kept.
		for (int round = 1; round <= 2; round++) {
			l.load(new DataBuffer((byte) 1, data('b', 1, 'b', 1, 'b', round)));
			l.load(new DataBuffer((byte) 2, data('s', 1, 's', round, 's', 0, 's', 0, 's', 0, 's', 0, 's', 0, 's', 0,
					's', 0, 's', 0, 's', 0, 's', 0, 's', 0, 's', 0, 's', 0)));
			l.load(new DataBuffer((byte) 6, data('s', 1, 'b', round, 'b', 0, 'b', 0, 'b', 0, 'z', true, 'z', false,
					'b', 0, 'b', 0)));
			l.load(new DataBuffer((byte) 9, data('i', 1, 'i', round)));
			l.load(new DataBuffer((byte) 10, data('i', 1, 'l', (long) round)));
			l.load(new DataBuffer((byte) 11, data('s', 1, 's', round, 's', round, 's', 0)));
			l.load(new DataBuffer((byte) 12, data('s', 1, 's', 1, 's', 10 + round, 'b', round, 'b', 0, 's', 0, 's', 0)));
		}
		assertEquals("1 1 1 1 1", l.arrays[0][0] + " " + l.shorts[0][0] + " " + ((Block) l.blocks[0]).type + " " + l.indexes[0] + " " + l.counters[0]);
		assertEquals(1, l.lookup.size());
		assertEquals(1, ((ShortQuad) l.lookup.get((short) 1)).fourth);
		// A fresh loader reads the group byte 3 into second, which the loop above never changes.
		ArrayLoader grouped = new ArrayLoader();
		grouped.load(new DataBuffer((byte) 12, data('s', 1, 's', 1, 's', 11, 'b', 3, 'b', 0, 's', 0, 's', 0)));
		assertEquals(3, ((ShortQuad) grouped.lookup.get((short) 11)).second);
	}

	// packed strings: alphabet indexes up to 255 characters (unknown ones read as blanks), else 0 + UTF
	@Test
	void packedStringsRoundTrip() throws Exception {
		String longText = "long ".repeat(60);
		byte[] b = data('t', "Hi, 42!", 't', "caf\u00e9", 't', "", 't', longText);
		// The first byte of a short alphabet string is its length, 7 for "Hi, 42!".
		assertEquals(7, b[0]);
		StreamReader r = new StreamReader(b);
		assertEquals("Hi, 42!", r.readString());
		// The accented character is not in the alphabet and reads back as a blank.
		assertEquals("caf ", r.readString());
		assertEquals("", r.readString());
		// 300 characters exceed 255, so this one uses the 0 marker followed by UTF.
		assertEquals(longText, r.readString());
	}
}
