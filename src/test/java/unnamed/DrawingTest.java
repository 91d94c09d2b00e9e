package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.Scaling;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Map drawing: managed textures and their transforms, animated tiles and map objects, the main screen's layout.
class DrawingTest {
	// what the recording contexts were asked to draw
	static Vector<String> drawn = new Vector<>();

	/**
	 * Records the transform code, position, size, anchor, current colour and smoothing flag of
	 * each tile draw, so one string pins down everything a tile passes to the renderer.
	 */
	static class TileCtx extends Renderer {
		public void drawRegion(Sprite img, int sx, int sy, int sw, int sh, int tr, int x, int y, int w, int h, int anchor) {
			drawn.add("img " + tr + " " + x + "," + y + " " + w + "x" + h + " a" + anchor + " c" + color + (smoothing ? " smooth" : ""));
		}
	}

	/**
	 * Records the source x instead of a transform, plus the highlight flag, so the chosen
	 * animation frame and the lit state can be read back; `fillRect` records the shade rectangles
	 * drawn around a selection.
	 */
	static class ObjCtx extends DrawContext {
		public void drawRegion(Sprite img, int sx, int sy, int sw, int sh, int tr, int x, int y, int w, int h, int anchor) {
			drawn.add("img src" + sx + " " + x + "," + y + " " + w + "x" + h + " a" + anchor + (highlight ? " lit" : ""));
		}

		public void fillRect(int x, int y, int w, int h) {
			drawn.add("fill " + x + "," + y + " " + w + "x" + h);
		}
	}

	/**
	 * The config slots the tests change. Their values are read once before any test and written
	 * back after each one.
	 */
	static final int[] SLOTS = {2, 11, 15, 18};
	static final int[] saved = new int[SLOTS.length];

	@BeforeAll
	static void start() {
		Headless.init();
		// The snapshot is taken after `Headless.init`, so every `restore` returns to the startup
		// values and not to whatever the previous test left.
		for (int i = 0; i < SLOTS.length; i++) saved[i] = ConfigStore.getInstance().getValue(SLOTS[i]);
	}

	@AfterEach
	void restore() {
		for (int i = 0; i < SLOTS.length; i++) ConfigStore.getInstance().setValue(SLOTS[i], saved[i]);
		GameState.get().width = 640;
		GameState.get().height = 360;
		// Nulling the tables and definitions keeps a later test from drawing with the arrays the
		// tile test installed.
		Assets.getInstance().tables = null;
		DefinitionStore.getStore().definitions = null;
		Game.getInstance().selected = GameState.get().focusedTile;
		// These are exactly the ids the tile test registers; removing them keeps the registry as
		// it was before the tests.
		for (short id : new short[] {5, 7, 302}) TextureRegistry.remove(id);
		drawn.clear();
	}

	/**
	 * Each pixel gets its own value, `((x*16 + y + 1) << 8) | 0xFF`, which stays unique while the
	 * height is under 16, so a transformed copy's pixels can be traced back to their source.
	 * Example: (2,1) gives 34 << 8 | 0xFF.
	 */
	static Pixmap pixmap(int w, int h) {
		Pixmap p = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++) p.drawPixel(x, y, ((x * 16 + y + 1) << 8) | 0xFF);
		return p;
	}

	@Test
	void texturesAreMadeOnUseAndEvictedByTheScreenAfterTenSeconds() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		PixmapIO.PNG encoder = new PixmapIO.PNG();
		// Turning off the Y flip keeps row 0 of the PNG as row 0 of the pixmap, so the decoded
		// pixel at (2,1) can be compared directly with the source.
		encoder.setFlipY(false);
		encoder.write(png, pixmap(3, 2));
		byte[] bytes = png.toByteArray();
		ManagedTexture t = ManagedTexture.fromBytes(bytes, 0, bytes.length);
		assertEquals(3, t.width);
		assertEquals(pixmap(3, 2).getPixel(2, 1), ManagedTexture.copy(t, 0, 0, 3, 2, 0).pixmap.getPixel(2, 1));
		assertEquals(4, ManagedTexture.create(4, 5).pixmap.getWidth());

		ConfigStore.getInstance().setValue(18, 2);
		assertNull(t.getTexture(), "slot 18 above 1 makes no textures");
		// With slot 18 back at 0, `getTexture` builds a GL texture and registers the managed
		// texture in `Registry.instances`, which the screen's eviction pass then scans.
		ConfigStore.getInstance().setValue(18, 0);
		com.badlogic.gdx.graphics.Texture gl = t.getTexture();
		assertNotNull(gl);
		assertTrue(Registry.instances.contains(t));

		GameScreen screen = new GameScreen();
		screen.render(0f);
		assertTrue(Registry.instances.contains(t), "used just now: kept");
		// Moving the last-use stamp back 11 s puts it past the ten-second limit. The next render
		// drops the entry, frees its pixmap and queues the GL texture. Only the render after that
		// empties the disposal queue, so eviction and disposal take two separate frames.
		t.timestamp -= 11000;
		screen.render(0f);
		assertFalse(Registry.instances.contains(t));
		assertNull(t.pixmap);
		assertTrue(Registry.textures.contains(gl), "released texture waits for disposal");
		screen.render(0f);
		assertTrue(Registry.textures.isEmpty());

		ObjectPool pages = MainCanvas.getInstance().stack;
		// The page stack is set to null so `copyPages` runs its no-stack path. The `finally` puts
		// the stack back even if the copy throws, because later tests use it.
		MainCanvas.getInstance().stack = null;
		PageLoader.getInstance().map.put((short) 9, new PageEntry("", pages, 0));
		try {
			ArrayLoader.copyPages();
		} finally {
			MainCanvas.getInstance().stack = pages;
		}
		assertTrue(PageLoader.getInstance().map.isEmpty(), "no page stack: every page's entry is dropped");
	}

	@Test
	void transformsMirrorFlipAndRotate() {
		ManagedTexture src = ManagedTexture.create(2, 3);
		src.pixmap = pixmap(2, 3);
		// code, then the source pixel shown at each destination (dx, dy): {sx, sy} as functions of dx, dy
		int[] codes = {0, -360, -180, 180, 90, 270, -90, -270};
		for (int code : codes) {
			ManagedTexture d = ManagedTexture.transform(src, 0, 0, 2, 3, code);
			// Only the four quarter-turn codes turn the 2x3 source into a 3-wide result; the other
			// codes keep width 2.
			boolean turned = code == 90 || code == 270 || code == -90 || code == -270;
			assertEquals(turned ? 3 : 2, d.width, "width of " + code);
			for (int x = 0; x < d.width; x++)
				for (int y = 0; y < d.height; y++) {
					int sx, sy;
					switch (code) {
					case -360: sx = 1 - x; sy = y; break;
					case -180: sx = x; sy = 2 - y; break;
					case 180: sx = 1 - x; sy = 2 - y; break;
					case 90: sx = y; sy = 2 - x; break;
					case 270: sx = 1 - y; sy = x; break;
					case -90: sx = y; sy = x; break;
					case -270: sx = 1 - y; sy = 2 - x; break;
					default: sx = x; sy = y;
					}
					assertEquals(src.pixmap.getPixel(sx, sy), d.pixmap.getPixel(x, y), code + " at " + x + "," + y);
				}
		}
		// the canvas draws -90 as the same corner map, on the upright quad at the anchor
		float[][] quad = new float[1][];
		Canvas c = new Canvas();
		// The batch claims to be drawing and keeps a copy of the vertex array instead of sending
		// it to GL, so the quad's corners can be inspected.
		c.batch = new com.badlogic.gdx.graphics.g2d.SpriteBatch() {
			@Override public boolean isDrawing() { return true; }
			@Override public void draw(com.badlogic.gdx.graphics.Texture t, float[] v, int o, int n) { quad[0] = v.clone(); }
		};
		c.drawImage(new Sprite(new com.badlogic.gdx.graphics.Texture(pixmap(2, 3))), 0, 0, 2, 3, -90, 10, 20, 20);
		// Vertices are five floats each (x, y, colour, u, v); the picks skip the colour at offsets
		// 2, 7, 12 and 17. The quad spans 10..13 by 20..22, a 3x2 turned box. Its corner (13,20)
		// samples u=0, v=1, the swapped axes of the -90 map.
		assertArrayEquals(new float[] {10, 20, 0, 0, 13, 20, 0, 1, 13, 22, 1, 1, 10, 22, 1, 0},
				new float[] {quad[0][0], quad[0][1], quad[0][3], quad[0][4], quad[0][5], quad[0][6], quad[0][8], quad[0][9],
						quad[0][10], quad[0][11], quad[0][13], quad[0][14], quad[0][15], quad[0][16], quad[0][18], quad[0][19]});
		c.batch.dispose();
	}

	@Test
	void tilesPlayTheirTableAndMapObjectsDrawFromTheirDefinitions() {
		TextureRegistry.textures.put((short) 7, new Texture(new Pixmap(10, 20, Pixmap.Format.RGBA8888)));
		AnimationData table = new AnimationData();
		table.frames = new AnimationFrame[] {new AnimationFrame(), new AnimationFrame()};
		table.frames[0].sprite = 7;
		table.frames[0].offsetX = 3;
		table.frames[0].offsetY = 4;
		table.frames[0].direction = 1;
		table.frames[1].sprite = 5672;
		// Index 1 holds the table because the tile is built with id 1; index 0 stays null.
		Assets.getInstance().tables = new AnimationData[] {null, table};
		Tile tile = new Tile(1, 100, 50);
		ConfigStore.getInstance().setValue(11, 0);
		TileCtx g = new TileCtx();
		tile.render(g, 0, 0);
		assertTrue(drawn.isEmpty(), "not started before the first update");
		tile.update();
		tile.tint = 2;
		tile.draw(g);
		// Position 103,54 is the tile's 100,50 plus frame 0's offsets 3,4. The 10x20 sprite is
		// drawn 20x10 under transform 90, and the colour is what the test expects for tint 2.
		assertEquals("img 90 103,54 20x10 a3 c" + 0xFF01BC54, drawn.remove(0));
		assertEquals(-1, g.color, "tint reset");
		// 90 and 45 are 10 and 5 below the tile's 100,50, half of the 20x10 drawn size.
		assertEquals(90, tile.getLeft());
		assertEquals(45, tile.getTop());
		assertEquals(0, new Tile(9, 0, 0).getDepth(), "an id outside the tables");
		tile.mirrored = true;
		tile.tint = 0;
		tile.draw(g);
		// Mirroring negates the transform to -90 and subtracts the x offset (100-3 = 97); tint 0
		// leaves the colour at -1.
		assertEquals("img -90 97,54 20x10 a3 c-1", drawn.remove(0));
		ConfigStore.getInstance().setValue(11, 1);
		tile.draw(g);
		assertTrue(drawn.isEmpty(), "setting 11 hides the tiles");
		// Selecting the tile lets it draw while slot 11 is set. The next update moves to frame 1,
		// which draws at the tile's own position with no offsets, 16x16, transform 60, smoothed.
		Game.getInstance().selected = tile;
		tile.update();
		tile.draw(g);
		assertEquals("img 60 100,50 16x16 a3 c-1 smooth", drawn.remove(0), "rotating sprite turns by its step");
		// A third update passes the last frame. The tile reports it is finished and draws nothing,
		// so the table plays a single time.
		tile.update();
		tile.draw(g);
		assertTrue(tile.isFinished());
		assertTrue(drawn.isEmpty(), "one loop only");

		// One 80x10 strip serves both ids. With a definition 20 wide, it holds four frames at
		// source x 0, 20, 40 and 60.
		Texture strip = new Texture(new Pixmap(80, 10, Pixmap.Format.RGBA8888));
		TextureRegistry.textures.put((short) 302, strip);
		TextureRegistry.textures.put((short) 5, strip);
		DefinitionStore.getStore().definitions = new Definition[303];
		DefinitionStore.getStore().definitions[302] = DefinitionStore.getStore().definitions[5] = new Definition(20, 30, 2);
		CommandHandler obj = new CommandHandler(302);
		obj.x = 100;
		obj.y = 80;
		ObjCtx o = new ObjCtx();
		obj.draw(o);
		// The frame is picked from the client tick: `tick / 50 % 4 * 20`, so it advances every 50
		// ticks across the four frames. Id 302 draws lit, and the flag is cleared on the context
		// afterwards.
		assertEquals("img src" + Client.instance().tick / 50 % 4 * 20 + " 100,80 20x30 a33 lit", drawn.remove(0));
		assertFalse(o.highlight);
		assertEquals(2, obj.getLayer());
		// From x=100, y=80 and a 20x30 definition: left 90, right 110 and top 50. The bottom sits
		// at y, and `contains` excludes y=80 itself.
		assertEquals(90, obj.getLeft());
		assertEquals(110, obj.getRight());
		assertEquals(50, obj.getTop());
		assertTrue(obj.contains(100, 79));
		assertFalse(obj.contains(100, 80));
		CommandHandler plain = new CommandHandler(5);
		plain.variant = 2;
		plain.draw(o);
		// Variant 2 fixes the frame at 2 × 20 = 40 and ignores the tick; this id draws without the
		// highlight.
		assertEquals("img src40 0,0 20x30 a33", drawn.remove(0), "variant 2 shows frame 2");
	}

	@Test
	void screenLayoutModesViewportAndSelectionShade() throws Exception {
		GameScreen screen = new GameScreen();
		Application real = Gdx.app;
		Application.ApplicationType[] type = {Application.ApplicationType.Android};
		// The proxy answers `getType` from the one-element array and forwards every other call, so
		// the platform can be switched from Android to desktop partway through.
		Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Application.class},
				(p, m, a) -> m.getName().equals("getType") ? type[0] : m.invoke(real, a));
		// Each row is {screen width, screen height, slot 15, slot 2, expected mode}. On Android,
		// 2560x1440 gives 6, 1920x1200 gives 5, and smaller screens give 4. Slot 15 at 1 lowers
		// 2560x1440 to 5, and slot 2 at 1 lowers it to 4.
		int[][] cases = {{2560, 1440, 0, 0, 6}, {1920, 1200, 0, 0, 5}, {1280, 960, 0, 0, 4}, {640, 480, 0, 0, 4},
				{2560, 1440, 1, 0, 5}, {2560, 1440, 0, 1, 4}};
		try {
			for (int[] c : cases) {
				screen.screenWidth = c[0];
				screen.screenHeight = c[1];
				ConfigStore.getInstance().setValue(15, c[2]);
				ConfigStore.getInstance().setValue(2, c[3]);
				screen.handlePlatform();
				assertEquals(c[4], Engine.state().mode, c[0] + "x" + c[1] + " slots " + c[2] + "," + c[3]);
			}
			type[0] = Application.ApplicationType.Desktop;
			screen.pause();
			assertTrue(Canvas.isSuspended(), "a paused window draws nothing");
			screen.resume();
			assertFalse(Canvas.isSuspended());
		} finally {
			// The real application goes back in `finally`, so a failed case cannot leave every
			// later test reporting Android.
			Gdx.app = real;
		}
		screen.screenWidth = 2560;
		screen.screenHeight = 1440;
		screen.handlePlatform();
		assertEquals(4, Engine.state().mode, "desktop: mode 4");

		ScaledViewport view = new ScaledViewport(Scaling.fit, 640, 360, new OrthographicCamera());
		// Fitting 640x360 into 1000x600 uses the smaller scale, 1000/640 = 1.5625. The height
		// becomes 563, centred with (600-563)/2 = 18 above it.
		view.update(1000, 600, true);
		assertArrayEquals(new int[] {0, 18, 1000, 563}, new int[] {view.getScreenX(), view.getScreenY(), view.getScreenWidth(), view.getScreenHeight()});
		view.update(1200, 600, true);
		// At 1200x600 the scale is 600/360, so the width is 1067 and the offset 66. Updating twice
		// gives the same 66, so the offset is not added up across calls.
		view.update(1200, 600, true);
		assertEquals(66, view.getScreenX(), "centred anew on each update");
		// A set `worldX` takes the place of centring: the screen x becomes exactly 7 at any size.
		view.worldX = 7;
		view.update(1000, 600, true);
		assertEquals(7, view.getScreenX());

		Graphics graphics = Gdx.graphics;
		// Gdx.graphics reports 1280x800 only for the `resize` call; the real one is put back in
		// `finally`.
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Graphics.class},
				(p, m, a) -> m.getName().equals("getWidth") ? 1280 : m.getName().equals("getHeight") ? 800 : m.invoke(graphics, a));
		try {
			ArrayLoader.getInstance().resize(0, 1280, 800);
		} finally {
			Gdx.graphics = graphics;
		}
		assertEquals(1422, ArrayLoader.getInstance().viewportX);
		assertEquals(800, ArrayLoader.getInstance().viewportY);
		// `resize` marks the game state dirty, and the next screen render lays out again and
		// clears the flag.
		assertTrue(GameState.dirty);
		screen.render(0f);
		assertFalse(GameState.dirty, "the screen lays out again");

		// the selected tile: selection image over its 50-px box, everything around shaded
		Tile tile = GameState.get().focusedTile;
		// The override skips the content and only marks the tile highlighted, so the recorded
		// calls come from the selection pass.
		GameScreen shaded = new GameScreen() {
			public void drawContent(Canvas g) {
				tile.highlighted = true;
			}
		};
		// The canvas is viewed through an ObjCtx, so the selection image and the shade fills are
		// recorded.
		shaded.canvas = shaded.canvas.view(new ObjCtx());
		GameState.get().width = 640;
		GameState.get().height = 360;
		Entity.selectionSprite = new Sprite(new Pixmap(8, 8, Pixmap.Format.RGBA8888));
		tile.selected = true;
		tile.kind = 4;
		tile.setPosition(100, 80);
		// A local socket on a free port gives the Client something to connect to while the frame
		// renders. The connection, selection image, tile kind and position are undone in
		// `finally`.
		try (ServerSocket server = new ServerSocket(0)) {
			Client.instance().connect("127.0.0.1", server.getLocalPort());
			shaded.render(0f);
		} finally {
			Client.instance().close();
			Entity.selectionSprite = null;
			tile.selected = false;
			tile.kind = 0;
			tile.setPosition(0, 0);
		}
		// The tile at 100,80 has its 50x50 selection box centred on it, from 75,55.
		int at = drawn.indexOf("img src0 75,55 50x50 a0");
		assertTrue(at >= 0, drawn.toString());
		// The four fills cover the 640x360 screen around the box. They are the strips left (0..75)
		// and right (125..640) at full height, then above (0..55) and below (105..360) it in the
		// box's column.
		assertEquals(java.util.List.of("fill 0,0 75x360", "fill 125,0 515x360", "fill 75,0 50x55", "fill 75,105 50x255"),
				drawn.subList(at + 1, at + 5));
	}

	@Test
	void textAfterALineIsDrawnWithTheBatchShader() {
		// ShapeRenderer's flush binds its own shader; SpriteBatch binds its shader only in begin()
		Vector<String> calls = new Vector<>();
		com.badlogic.gdx.graphics.GL20 gl = Gdx.gl20;
		// Each GL call's name is logged before it is forwarded to the real GL, so the order of
		// draws and program binds can be checked.
		Gdx.gl = Gdx.gl20 = (com.badlogic.gdx.graphics.GL20) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {com.badlogic.gdx.graphics.GL20.class}, (p, m, a) -> {
					calls.add(m.getName());
					return m.invoke(gl, a);
				});
		Canvas c = Canvas.create();
		try {
			c.batch.begin();
			c.shapes.begin(com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType.Line);
			c.drawLine(0, 0, 10, 10);
			TextRenderer.draw(null, c, "Hi", 5, 5, 0, -1);
			c.batch.flush();
			// The last `glDrawArrays` is the shapes' flush and the last `glDrawElements` is the
			// text's flush. A `glUseProgram` between them shows the batch's shader was bound again
			// after the shapes drew.
			int lines = calls.lastIndexOf("glDrawArrays"), text = calls.lastIndexOf("glDrawElements");
			assertTrue(lines >= 0 && text > lines, calls.toString());
			assertTrue(calls.subList(lines, text).contains("glUseProgram"), "text drawn with the shapes' shader");
		} finally {
			// The canvas is disposed first, then its batch and shape renderer, and only then is
			// the real GL put back.
			c.dispose();
			c.batch.dispose();
			c.shapes.dispose();
			Gdx.gl = Gdx.gl20 = gl;
		}
	}
}
