package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.files.FileHandle;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

// Settings slots, files, fetched resources, music and short samples.
@Timeout(10)
class SettingsTest {
	/**
	 * A thread-safe list is needed because writeSamples is recorded from the device thread.
	 */
	private final List<String> heard = new CopyOnWriteArrayList<>();
	/**
	 * Volatile because it is written on the device thread and read on the test thread.
	 */
	private volatile Thread writer;
	private Audio audio;

	@BeforeAll
	static void start() {
		Headless.init();
	}

	// Gdx.audio is replaced by one that records what the program asks of it and of its sounds/devices
	@BeforeEach
	void listen() {
		audio = Gdx.audio;
		Gdx.audio = recorder(Audio.class);
	}

	@AfterEach
	void restore() {
		Gdx.audio = audio;
	}

	@SuppressWarnings("unchecked")
	private <T> T recorder(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
			// Object methods are answered here, not recorded, so proxies still work as map keys
			// and in equality checks.
			if (m.getDeclaringClass() == Object.class)
				return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : "rec";
			heard.add(m.getName() + " " + Arrays.deepToString(a == null ? new Object[0] : a));
			if (m.getName().equals("writeSamples")) writer = Thread.currentThread();
			Class<?> r = m.getReturnType();
			// Returned audio objects are recorders too, so calls on sounds and devices are also
			// heard.
			if (r.isInterface() && r.getPackageName().startsWith("com.badlogic.gdx.audio")) return recorder(r);
			// Primitive returns need non-null values, or unboxing the proxy's null result throws
			// NullPointerException.
			return r == long.class ? 1L : r == int.class ? 0 : r == float.class ? 0f : r == boolean.class ? false : null;
		});
	}

	// defaults (slot 2 by platform mode, slot 9 by application type), stored arrays of other lengths, option records
	@Test
	void defaultsAndStoredArraysOfOtherLengths() {
		String before = Storage.get("arr_config", "");
		Application app = Gdx.app;
		Platform.Mode mode = Platform.getMode();
		int level = mode.platformType, count = mode.coreCount;
		try {
			// Removing the stored array forces the defaults to be built.
			Storage.prefs().remove("arr_config");
			mode.platformType = 2;
			mode.coreCount = 4;
			byte[] expected = new byte[25];
			for (int i : new int[] {0, 1, 3, 6, 8, 9, 14, 20, 23, 24}) expected[i] = 1;
			assertArrayEquals(expected, slots(new ConfigStore()));
			assertArrayEquals(expected, Storage.load("arr_config"));
			mode.coreCount = 2;
			// Slot 2 stays 1 with 2 cores, and also with platform type 0.
			assertEquals(1, fresh().getValue(2));
			mode.platformType = 0;
			mode.coreCount = 4;
			assertEquals(1, fresh().getValue(2));
			Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
				(p, m, a) -> m.getName().equals("getType") ? Application.ApplicationType.Desktop : m.invoke(app, a));
			ConfigStore desktop = fresh();
			// On desktop, slot 9 defaults to 2 but does not count as set.
			assertEquals(2, desktop.getValue(9));
			assertFalse(desktop.isSet(9));
			Gdx.app = app;

			Storage.save("arr_config", new byte[] {0, 0, 7});
			byte[] kept = slots(new ConfigStore());
			// A shorter stored array keeps its bytes, and the remaining slots take their defaults
			// (slot 3 becomes 1). The array is then saved at 25 bytes.
			assertArrayEquals(new byte[] {0, 0, 7, 1, 0}, Arrays.copyOf(kept, 5));
			assertEquals(25, Storage.load("arr_config").length);
			byte[] longer = new byte[30];
			Arrays.fill(longer, (byte) 5);
			Storage.save("arr_config", longer);
			// A 30-byte array is not kept: slot 18 reads its default 0, not 5.
			assertEquals(0, new ConfigStore().getValue(18));
		} finally {
			Gdx.app = app;
			mode.platformType = level;
			mode.coreCount = count;
			Storage.put("arr_config", before);
		}

		OptionValue value = new OptionValue(4, 0, 9);
		value.selectedIndex = 2;
		OptionValue copy = (OptionValue) value.clone();
		copy.currentValue = 1;
		assertNotSame(value, copy);
		// Changing the clone leaves the original's currentValue at 4.
		assertEquals(List.of(4, 9, 2), List.of(value.currentValue, copy.maxValue, copy.selectedIndex));
		OptionValue owned = new OptionValue(1, 2, 3, 4, 5, 6, 7);
		// The seven-argument form puts its second, third, fifth and sixth arguments into these
		// fields.
		assertEquals(List.of(2, 3, 5, 6), List.of(owned.ownerId, owned.groupId, owned.minValue, owned.maxValue));
		MenuOption option = new MenuOption(3);
		assertFalse(option.isEnabled());
		option.default_ = 1;
		assertTrue(option.isEnabled());
		option.cycle = 5;
		option.default_ = 4;
		assertFalse(option.isEnabled());
	}

	private static ConfigStore fresh() {
		Storage.prefs().remove("arr_config");
		return new ConfigStore();
	}

	private static byte[] slots(ConfigStore store) {
		byte[] b = new byte[25];
		for (int i = 0; i < 25; i++) b[i] = store.getValue(i);
		return b;
	}

	// FileWrapper on real files (local and absolute names); RecordWriter.save keeps its bytes under a name
	@Test
	void filesAndSavedRecords(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("a.bin");
		FileWrapper alt = FileWrapper.openAlt(file.toString(), true);
		assertEquals(0, alt.length());
		// An empty file reads as null, not as an empty array.
		assertNull(alt.readBytes(0));
		alt.write(new byte[] {1, 2, 3}, 0, 3);
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file));
		FileWrapper local = FileWrapper.open(Path.of("").toAbsolutePath().relativize(file).toString(), false);
		assertEquals(3, local.length());
		assertArrayEquals(new byte[] {1, 2, 3}, local.readBytes(0));
		local.writeAt(0, new byte[] {9}, 0, 1);
		// The file reads back as just {9}, so writeAt leaves none of the older bytes after it.
		assertArrayEquals(new byte[] {9}, alt.readBytes(0));

		RecordWriter w = new RecordWriter();
		// 200 does not fit a signed byte, yet readByte returns 200.
		w.writeByte(200);
		w.writeShort(-3);
		w.writeInt(70000);
		w.writeString("Ab 9");
		w.writeString("a\u00e9b");
		// 300 characters is longer than any one-byte length could hold.
		w.writeString("x".repeat(300));
		w.writeBytes(new byte[] {4, 5});
		w.save("test-record");
		StreamReader r = new StreamReader((byte[]) RecordWriter.store.remove("test-record"));
		assertEquals(200, r.readByte());
		assertEquals(-3, r.input.readShort());
		assertEquals(70000, r.input.readInt());
		// The non-ASCII character comes back as a space.
		assertEquals(List.of("Ab 9", "a b", "x".repeat(300)), List.of(r.readString(), r.readString(), r.readString()));
		assertArrayEquals(new byte[] {4, 5}, r.readBlock());
		// Nothing may remain after the last block.
		assertEquals(0, r.input.available());
	}

	// a resource is fetched from the resource location, written, loaded by its kind and its check stored
	@Test
	void resourceCheckerFetchesWritesAndLoads(@TempDir Path dir) throws Exception {
		String home = Platform.home().path;
		ScreenInfo info = new ScreenInfo();
		info.pending.add("ClientTest.bin");
		try {
			Platform.home().path = Path.of("").toAbsolutePath().relativize(dir).toString();
			Files.createDirectories(dir.resolve("1"));
			Files.write(dir.resolve("1/ClientTest.bin"), new byte[] {7, 8, 9});
			Assets client = new Assets("ClientTest.bin", "t1");
			new ResourceChecker(info, client).run();
			assertArrayEquals(new byte[] {7, 8, 9}, Console.client);
			// The stored check is the fetched length, 3 bytes.
			assertEquals(3, Storage.prefs().getInteger("arr_check_t1", -1));
			assertTrue(client.debug);
			assertEquals(1, info.loadedCount);
			assertTrue(info.pending.isEmpty() && info.lastError == null);

			long t = System.currentTimeMillis();
			new ResourceChecker(info, new Assets("CharMissing.bin", "t2")).run();
			// Three tries with 1 s between them wait at least 2 s. The bound of 1900 leaves room
			// for timer slack.
			assertTrue(System.currentTimeMillis() - t >= 1900, "three tries, 1 s apart");
			assertNotNull(info.lastError);
			assertFalse(Storage.prefs().contains("arr_check_t2"));

			info.pending.add("x");
			// Assets with no name ends the run and clears the pending list.
			new ResourceChecker(info, new Assets()).run();
			assertTrue(ScreenInfo.finished);
			assertTrue(info.pending.isEmpty());
		} finally {
			Platform.home().path = home;
			ScreenInfo.finished = false;
			Console.client = null;
			Storage.prefs().remove("arr_check_t1");
			Storage.prefs().flush();
			Gdx.files.local(Codec.CACHE_DIR + "ClientTest.bin").delete();
			removeEmptyCache();
		}
	}

	private static void removeEmptyCache() {
		FileHandle cache = Gdx.files.local(Codec.CACHE_DIR);
		if (cache.isDirectory() && cache.list().length == 0) cache.delete();
	}

	// the selected track plays while music (slot 0) is on; the sound stops and is disposed after 5 s
	@Test
	void musicPlaysItsTrackAndStopsAfterItsInterval() {
		ConfigStore store = ConfigStore.getInstance();
		byte music = store.getValue(0);
		try {
			store.setFlag(0, false);
			new MusicPlayer((short) 1, System.currentTimeMillis(), null, 7);
			// With music off, no audio call is made at all.
			assertEquals(List.of(), heard);
			store.setFlag(0, true);
			MusicPlayer current = new MusicPlayer((short) 1, System.currentTimeMillis(), null, 7);
			assertFalse(current.stopIfElapsed());
			MusicPlayer old = new MusicPlayer((short) 2, System.currentTimeMillis() - 5000, null, 3);
			// A sound started 5000 ms ago has reached its interval.
			assertTrue(old.stopIfElapsed());
			assertEquals(List.of("newSound [cache/music28.mp3]", "play []", "newSound [cache/music26.mp3]", "play []",
				"stop []", "dispose []"), heard);
			assertFalse(Gdx.files.local("cache/music26.mp3").exists());
		} finally {
			store.setValue(0, music);
			removeEmptyCache();
		}
	}

	// non-null samples are written at full volume to an 8 kHz mono device on another thread, then disposed
	@Test
	void samplesReachTheDeviceOnTheirOwnThread() throws Exception {
		ThreadedShortArrayWriter out = new ThreadedShortArrayWriter(null);
		// A null sample array makes no device call.
		out.write(null);
		out.write(new short[] {1, -2, 3});
		// Polls for up to 2 s, because dispose happens on the writer thread.
		for (int i = 0; i < 200 && !heard.contains("dispose []"); i++) Thread.sleep(10);
		assertEquals(List.of("newAudioDevice [8000, true]", "setVolume [1.0]", "writeSamples [[1, -2, 3], 0, 3]", "dispose []"), heard);
		assertNotSame(Thread.currentThread(), writer);
	}
}
