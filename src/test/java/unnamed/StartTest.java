/*
 * Drives the program's start-up and frame loop headlessly. A loopback socket plays the server, a
 * GL20 proxy and a recording SpriteBatch capture what a frame draws, and Probe pages count updates
 * and keep their draw context. The stack test covers replacing and closing pages by type and code,
 * and the last test covers how background tasks run and stop. Shared singletons such as the main
 * page stack, Client, Settings and FrameStats are changed during the tests and restored in finally
 * blocks. The class-wide ten-second timeout keeps a stuck socket or thread from hanging the run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

// Start: window listener, main screen frame, page stack, background work.
@Timeout(10)
class StartTest {
	@BeforeAll
	static void start() {
		// Runs once before any test, because textures, batches and pages need the headless
		// platform.
		Headless.init();
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// Polls up to 100 times, 50 ms apart, about five seconds in all, then fails if the
		// condition still does not hold.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(50);
		assertTrue(done.getAsBoolean());
	}

	// a page of the given type that counts its ticks and keeps the context it was drawn with
	static class Probe extends PageBase {
		int ticks;
		/**
		 * The context from the last draw call, which lets a test check which batch the frame used.
		 */
		Canvas drawn;

		Probe(int type) {
			this.type = (byte) type;
		}

		public void onUpdate() {
			ticks++;
		}

		public void draw(Context g) {
			drawn = g;
			// Marks the focused tile highlighted on every draw, the state the render test counts
			// marker draws under.
			GameState.get().focusedTile.highlighted = true;
		}
	}

	// a batch that records the textures and top-left corners it is asked to draw
	static class RecordingBatch extends SpriteBatch {
		final List<String> draws = new CopyOnWriteArrayList<>();

		public void draw(Texture t, float[] v, int offset, int count) {
			// Keys each draw by the texture's identity and the first vertex's position; super is
			// never called, so nothing reaches GL.
			draws.add(System.identityHashCode(t) + "@" + (int) v[offset] + "," + (int) v[offset + 1]);
		}

		public void draw(Texture t, float x, float y, float w, float h) {
			draws.add("rect");
		}
	}

	// MainGame shows GameScreen, Loader connects and loads, each frame clears, draws the stack,
	// blinks the focus marker, disposes and evicts textures and counts frames to skip
	@Test
	void mainGameStartsLoaderAndRendersTheStack() throws Exception {
		// Saves the server setting, so the finally block can put it back or fall back to the
		// default.
		String before = Settings.get("arr_server", null);
		GL20 gl = Gdx.gl;
		Probe page = new Probe(0);
		ObjectPool stack = MainCanvas.getInstance().stack;
		// Port 0 takes a free port, and the accept timeout of 5 seconds makes the test fail
		// instead of waiting forever for the client.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			server.setSoTimeout(5000);
			Settings.put("arr_server", "127.0.0.1:" + server.getLocalPort());
			ArrayLoader.getInstance().indexes = null;
			// Clears the loaded indexes and the started flag, so the await below only passes once
			// this run has loaded them again.
			Game.started = false;
			MainGame game = new FileOps();
			game.create();
			assertSame(game.gameScreen, game.getScreen());
			Socket peer = server.accept();
			DataBuffer ints = new DataBuffer((byte) 9);
			// The server sends a count of 2 followed by 7 and 8, which the loader is expected to
			// keep as the indexes {7, 8}.
			ints.writeInt(2);
			ints.writeInt(7);
			ints.writeInt(8);
			peer.getOutputStream().write(ints.encode(null));
			await(() -> Game.started && ArrayLoader.getInstance().indexes != null);
			assertArrayEquals(new int[] {7, 8}, ArrayLoader.getInstance().indexes);

			GameScreen screen = game.gameScreen;
			screen.viewport.setWorldSize(640, 360); // the headless window has no size
			screen.resize(320, 200);
			// Fitting 640x360 into a 200-pixel height gives a width of 200 * 640 / 360 ≈ 355.6,
			// which rounds to 356.
			assertEquals(356, screen.stage.getViewport().getScreenWidth(), "filled, keeping 640x360");
			GameState.get().width = 640; // the logical size the window would give
			GameState.get().height = 360;
			List<String> calls = new CopyOnWriteArrayList<>();
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
				if (m.getName().equals("glClear") || m.getName().equals("glEnable")) calls.add(m.getName() + a[0]);
				// Records only glClear and glEnable with their first argument and passes every
				// call on to the real GL.
				return m.invoke(gl, a);
			});
			RecordingBatch batch = new RecordingBatch();
			screen.canvas.batch = batch;
			stack.pushPage(page);
			ManagedTexture old = new ManagedTexture();
			old.pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA8888);
			Texture oldTexture = old.getTexture();
			// Ages the texture by 11 seconds, so the six frames below are expected to evict and
			// dispose it.
			old.timestamp -= 11000;
			screen.lastFpsTime -= 6000;
			// Moves the frame-rate period 6 seconds back and fills it with 250 frames, so the six
			// renders close the period and set the skip count.
			screen.framesThisPeriod = 250;
			FrameStats.skipFrames = 0;
			GameState.get().frameCount = 0;
			// The marker's texture identity, used to pick its draws out of the batch record.
			String marker = "" + System.identityHashCode(TextureRegistry.get(419).getTexture());
			for (int i = 0; i < 6; i++) screen.render(0.016f);

			assertEquals(6, page.ticks);
			assertSame(batch, page.drawn.getBatch());
			assertTrue(calls.contains("glClear" + GL20.GL_COLOR_BUFFER_BIT) && calls.contains("glEnable" + GL20.GL_BLEND), calls.toString());
			assertTrue(batch.draws.contains("rect"), "ObjectPool's bands");
			long markers = batch.draws.stream().filter(d -> d.startsWith(marker + "@")).distinct().count();
			assertEquals(2, markers, "the marker bobs between two places");
			assertFalse(Registry.instances.contains(old));
			assertFalse(Registry.textures.contains(oldTexture), "evicted, then disposed");
			// After six frames the skip count is expected to be 51 - 5 = 46, with 5 frames counted
			// in the new period.
			assertEquals(51 - 5, FrameStats.skipFrames);
			assertEquals(5, screen.framesThisPeriod);
		} finally {
			// Puts back the real GL, removes the probe and closes the client, so the other tests
			// see the program's normal state.
			Gdx.gl = Gdx.gl20 = gl;
			stack.pages.removeElement(page);
			stack.resetCursor();
			Client.instance().close();
			Settings.put("arr_server", before == null ? ArrayLoader.DEFAULT_SERVER : before);
			FrameStats.skipFrames = 0;
		}
	}

	// a page message from the server opens a ContentPage; its button, clicked through the stack's
	// input, sends -83; notices go on the program's stack
	@Test
	void serverPageOpensOnTheStackAndItsButtonSends() throws Exception {
		ObjectPool stack = MainCanvas.getInstance().stack;
		Client client = Client.instance();
		client.close();
		client.queue.clear();
		try {
			// Feeds a type-20 message whose payload is the int 5 straight into the client's data
			// sink, as if it had come from the server.
			client.sink.onData(new DataBuffer((byte) 20, new byte[] {0, 0, 0, 5}));
			await(() -> stack.cursor instanceof ContentPage);
			ContentPage page = (ContentPage) stack.cursor;
			assertEquals(5, page.pageId);
			Button ok = null;
			for (Object o : page.hitAreas()) if (o instanceof Button && ((Button) o).id == 1000) ok = (Button) o;
			// The button's area is relative to the page, so the page's position is added to the
			// area's midpoint.
			int cx = page.x + (ok.areaLeft + ok.areaRight) / 2, cy = page.y + (ok.areaTop + ok.areaBottom) / 2;
			assertTrue(stack.pointerPressed(cx, cy));
			stack.pointerReleased(cx, cy);
			assertEquals(1, client.queue.size());
			// One press and release is expected to queue exactly one message: -83 followed by two
			// zero bytes.
			assertArrayEquals(new byte[] {-83, 0, 0}, (byte[]) client.queue.get(0));

			stack.hint("hello", 0);
			assertEquals("hello", ((Notifier) stack.cursor).message);
			stack.pageEventFrom(-1, null, null);
			assertFalse(stack.pages.contains(page), "-1 closes the typed pages");
		} finally {
			client.queue.clear();
			client.hasPending = false;
			stack.closeTypedPages();
			stack.cancel(7);
		}
	}

	// rules of the stack: one page per type, codes -6..-2 close types 1..5, -7 removes the page,
	// -8 shows content; ObjectPool's action 2002 starts the clear-down of textures
	@Test
	void stackReplacesByTypeAndClosesByCode() {
		// A fresh ObjectPool keeps these checks apart from the program's own stack; the pool
		// itself sits at the bottom of its pages.
		ObjectPool stack = new ObjectPool();
		Probe a = new Probe(2), b = new Probe(2), c = new Probe(3), d = new Probe(0);
		stack.pushPage(a);
		stack.pushPage(b);
		stack.pushPage(c);
		stack.pushPage(d);
		stack.pushPage(d);
		// b replaced a because both are type 2, and pushing d twice kept one copy.
		assertEquals(List.of(stack, b, c, d), List.copyOf(stack.pages));
		assertSame(d, stack.cursor);
		// Code -4 closes type 3, so c goes; -5 later closes type 2, taking b and leaving the pool
		// itself as cursor.
		stack.pageEventFrom(-4, null, null);
		assertFalse(stack.pages.contains(c));
		stack.pageEventFrom(-7, d, null);
		assertSame(b, stack.cursor);
		stack.pageEventFrom(-5, null, null);
		assertSame(stack, stack.cursor);
		stack.pageEventFrom(-8, new Content() {}, null);
		assertTrue(stack.cursor instanceof ContentPage);

		Texture t = new Texture(new Pixmap(1, 1, Pixmap.Format.RGBA8888));
		Registry.textures.add(t);
		stack.clickArea(new Action(2002, 0, 0, 10, 10, null, stack), 1, 1);
		// Action 2002 is expected to set the clear-down count to 10, and each drain call takes one
		// off it.
		assertEquals(10, Config.getInstance().count);
		Canvas g = Canvas.create();
		for (int i = 0; i < 10; i++) stack.drain(g.view(new Holder()));
		assertEquals(0, Config.getInstance().count);
		// After the ten drains the count is 0 and the registered texture is gone.
		assertFalse(Registry.textures.contains(t));
	}

	// a Task's message is read by Runner/TaskRunner once; a WorkerThread runs its worker's task,
	// empties the slot, and stops after a failure
	@Test
	void backgroundWorkRunsTasks() throws Exception {
		Task task = new Task();
		task.buffer = new DataBuffer((byte) 9, new byte[] {1, 2, 3});
		DataBuffer b = task.buffer;
		new Runner(task).run();
		// The first run consumed the buffer: openBuffer gives null and no bytes are left to read.
		assertNull(task.openBuffer());
		assertEquals(0, b.reader.available());
		// Running a second time on the already consumed task is expected to finish without an
		// exception.
		new Runner(task).run();

		BackgroundWorker worker = new BackgroundWorker();
		WorkerThread thread = new WorkerThread(worker);
		// A daemon thread cannot keep the JVM alive if the stop below never happens.
		thread.setDaemon(true);
		CountDownLatch ran = new CountDownLatch(1);
		worker.task = ran::countDown;
		thread.start();
		assertTrue(ran.await(3, TimeUnit.SECONDS));
		// After the task runs, the worker's slot is expected to be empty again.
		await(() -> worker.task == null);
		worker.task = () -> {
			throw new IllegalStateException("fails");
		};
		// The failing task should end the thread; join waits up to 3 seconds before the checks.
		thread.join(3000);
		assertFalse(thread.isAlive());
		assertEquals(1, worker.failures);
		// One failure was counted and the worker is no longer marked running.
		assertFalse(worker.running);
	}
}
