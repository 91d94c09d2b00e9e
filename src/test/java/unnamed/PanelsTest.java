/*
 * Tests panels and controls. Each test feeds a server message through Headless.receive and draws
 * one frame of a lazily created GameScreen. It then checks the panels added to the current
 * screen's shared panel list, clicking them through the controller's press and release. The Text
 * context records each distinct drawn string once so tests can match on it. Screen or window sizes
 * a test changes are restored in finally, and tearDown clears the panel list before the borrowed
 * MessageBoxesTest teardown.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.io.DataInputStream;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Panels and controls: the progress bar page; the panels a server message opens on the current
// screen (timer with its drag clamp, choice panel, config row, menu group, menu screen element), drawn and ticked
// by GameScreen's frame and clicked through ScreenController; the cell grid and list partners.
// Drawn text is read from a context that records drawString.
class PanelsTest {
	@BeforeEach
	void setUp() {
		// Reuses the message-box tests' fixture instead of setting up the program again.
		new MessageBoxesTest().setUp();
	}

	@AfterEach
	void tearDown() {
		// Cleared first so panels left by one test are not counted in the next test's before size.
		Game.getInstance().currentScreen.panels.clear();
		new MessageBoxesTest().tearDown();
	}

	static final ScreenController input = GameInputHandler.controller; // its class gives the program its screen
	/**
	 * Created on the first frame and reused across tests.
	 */
	static GameScreen game;

	// one frame of the program's main screen
	static void frame() {
		if (game == null) game = new GameScreen();
		game.drawContent(Canvas.create());
	}

	// a server message handed to the program's sink, then one frame; returns the panels it opened
	static Vector<Object> panels(int type, Object... values) throws Exception {
		Vector<Object> panels = Game.getInstance().currentScreen.panels;
		// Only panels added after this size are returned; the copy keeps the result fixed when
		// later messages add more.
		int before = panels.size();
		Headless.receive(type, values);
		frame();
		assertTrue(panels.size() > before, "type " + type + " opened nothing");
		return new Vector<>(panels.subList(before, panels.size()));
	}

	static Widget widget(Object panel) {
		return (Widget) ((Panel) panel).widgets.lastElement();
	}

	static void click(int x, int y) {
		input.mousePressed(x, y);
		input.mouseReleased(x, y);
	}

	static class Text extends Counter {
		StringBuilder drawn = new StringBuilder();

		@Override
		public void drawString(BitmapFont f, String s, int x, int y, int argb) {
			// Each distinct string is recorded once and followed by '|', so redrawing across
			// frames adds nothing and tests can match whole strings.
			if (drawn.indexOf(s + "|") < 0) drawn.append(s).append('|');
		}
	}

	@Test
	void progressBarShowsElapsedPercentAndSends() throws Exception {
		PageScreen bar = (PageScreen) MessageBoxesTest.receive(35, 1000, "Load");
		// Half of the 1000 ms limit has passed, so about 50% is expected; up to 52 allows for time
		// passing during the test.
		bar.startTime = Clock.currentTime() - 500;
		bar.pageTick();
		Text g = new Text();
		bar.draw(g);
		assertTrue(g.drawn.toString().matches("Load: (50|51|52)%\\|"), g.drawn.toString());
		bar.startTime -= 5000;
		// 5500 ms past a 1000 ms limit must leave elapsed capped at 1000.
		bar.pageTick();
		assertEquals(1000, bar.elapsed);
		int w = Canvas.screenWidth, h = Canvas.screenHeight;
		Canvas.screenWidth = 800; // the window's size (a headless canvas has none)
		Canvas.screenHeight = 480;
		try {
			MessageBoxesTest.press(bar, 1000);
		} finally {
			Canvas.screenWidth = w;
			Canvas.screenHeight = h;
		}
		assertEquals("7", MessageBoxesTest.sent());
	}

	@Test
	void timerShowsItsTimesIsDraggedWithinTheScreenAndClosesFiveSecondsAfterItsReset() throws Exception {
		// A timer with times 60 and 30.
		TimerView timer = (TimerView) panels(40, 60, 30).get(0);
		GameState screen = Client.getScreen();
		int w = screen.width, h = screen.height;
		screen.width = 640;
		screen.height = 360;
		try {
			GameSession.getInstance().timerStart -= 69500; // 10 s over the limit come from the reserve
			Text g = new Text();
			timer.draw(new GraphicsContext() {
				@Override
				public void drawString(BitmapFont f, String t, int x, int y, int argb) {
					g.drawString(f, t, x, y, argb);
				}
			});
			// The 10 seconds over the limit come out of the 30-second reserve, leaving 0:20.
			assertTrue(g.drawn.toString().startsWith("Time: 0:00|Reserve: 0:20|"), g.drawn.toString());
			input.mousePressed(timer.x + 10, timer.y + 10);
			input.mouseMoved(-1000, -1000);
			// Dragging far up and left stops at x -140 and y -10; with unbounded set, y stops at
			// -40 instead.
			assertEquals(50 - 190, timer.x);
			assertEquals(-10, timer.y);
			timer.unbounded = true;
			input.mouseMoved(-1000, -2000);
			assertEquals(50 - 90, timer.y);
			input.mouseMoved(5000, 5000);
			// Dragging far down and right stops 50 pixels inside the 640×360 screen.
			assertEquals(640 - 50, timer.x);
			assertEquals(360 - 50, timer.y);
			// startTime is private, so it is set by reflection to age the reset.
			java.lang.reflect.Field started = TimerView.class.getDeclaredField("startTime");
			started.setAccessible(true);
			started.setLong(timer, TimeUtils.now() - 6000);
			input.mouseReleased(timer.x + 10, timer.y + 10); // a click on the timer resets it
			// The release reset the 6-second-old timer, so it survives this frame; at 5000 ms
			// after its reset, the next frame removes it.
			frame();
			assertTrue(Game.getInstance().currentScreen.panels.contains(timer));
			started.setLong(timer, TimeUtils.now() - 5000);
			frame();
			assertFalse(Game.getInstance().currentScreen.panels.contains(timer));
		} finally {
			screen.width = w;
			screen.height = h;
		}
	}

	@Test
	void choicePanelSendsTheSelectedValueWithBothCommandIds() throws Exception {
		// Type 41 with values 10, 20 and 30; a press 50 pixels down the tile is expected to pick
		// 20.
		Widget tile = widget(panels(41, 1, 7001, 7002, 10, 20, 30).get(0));
		click(tile.left + 20, tile.top + 50);
		DataInputStream in = new DialogsTest().one(-111);
		assertEquals(20, in.readInt());
		assertEquals(7001, in.readInt());
		assertEquals(7002, in.readInt());
	}

	@Test
	void menuKeepsOneSelectedEntryPerGroup() throws Exception {
		// Three entries in group "group" with entry 1 selected, then one entry of a second group.
		Vector<Object> panels = panels(43, "group", 1, "entry 0", "entry 1", "entry 2");
		Menu[] entries = new Menu[3];
		for (int i = 0; i < 3; i++) entries[i] = (Menu) widget(panels.get(i));
		assertTrue(entries[1].selected);
		Menu other = (Menu) widget(panels(43, "other", 0, "other").get(0));
		// Selecting entry 2 clears the other entries of its group but not the other group's entry;
		// a click on a disabled entry changes nothing.
		click(entries[2].left + 2, entries[2].top + 2);
		assertFalse(entries[0].selected || entries[1].selected);
		assertTrue(entries[2].selected && other.selected);
		entries[0].disabled = true;
		click(entries[0].left + 2, entries[0].top + 2);
		assertTrue(entries[2].selected && !entries[0].selected);
	}

	@Test
	void configCommandHeaderFollowsItsMode() throws Exception {
		for (int mode = 0; mode < 4; mode++) {
			Text g = new Text();
			((ConfigCommand) widget(panels(42, "Sound", mode).get(0))).accept(g);
			// Modes 0 to 3 map to headers 2, 3, 0 and 1.
			String want = "Sound " + IMPORTANT.HEADER[new int[] { 2, 3, 0, 1 }[mode]];
			assertTrue(g.drawn.toString().contains(want + "|"), g.drawn.toString());
		}
	}

	@Test
	void menuScreenShowsItsTextOverItsButtonAndKeepsThePressedLook() throws Exception {
		MenuScreen item = (MenuScreen) widget(panels(44, "Play", 3).get(0));
		assertSame(item.button, ((Label) item.elements.get(0)).button);
		int[] square = new int[2];
		Text g = new Text() {
			@Override
			public void drawRegion(Sprite img, int sx, int sy, int sw, int sh, int t, int x, int y, int w, int h, int a) {
				square[0] = x; // the last region drawn is the button square
				square[1] = y;
			}
		};
		item.onDraw(g);
		assertEquals("Play|", g.drawn.toString());
		// The square's top-left corner is offset 15 pixels up and left from the element's centre.
		assertArrayEquals(new int[] { item.width / 2 - 15, item.height / 2 - 15 }, square, "square centred on the element");
		assertFalse(item.isHovered(0));
		click(item.left + 2, item.top + 2);
		assertTrue(item.isHovered(0));
		// The pressed look lasts PRESS_FRAMES frames and is gone after them.
		for (int i = 0; i < Element.PRESS_FRAMES; i++) frame();
		assertFalse(item.isHovered(0));
	}

	@Test
	void encodedSpriteTracksTheCellUnderThePointer() {
		EncodedSprite grid = new EncodedSprite((byte) 1, 0, 0, 100, 100, 20, 25, 100);
		grid.press(30, 45); // column 1, row 2 of a 5-wide grid
		// With 20-pixel cells, (30, 45) is column 1, row 2, which gives index 2 × 5 + 1 = 11.
		assertEquals(11, grid.pressedCell);
		grid.drag(31, 46);
		assertEquals(11, grid.pressedRow);
		// x 70 leaves the pressed cell's column, so pressedRow becomes -1.
		grid.drag(70, 45);
		assertEquals(-1, grid.pressedRow);
	}

	@Test
	void labelSpriteAndCountedLineReachTheirPartners() {
		Screen screen = new Screen();
		screen.labels.addLabel("key");
		screen.entries.addElement(new String[] { "other", "Other" });
		screen.entries.addElement(new String[] { "key", "Key label" });
		// The update replaces the label key with the entry whose first item matches, so the screen
		// shows "Key label".
		new LabelSprite(screen, 0, 0, 0, "s", null, 0, 0).update();
		assertEquals("Key label", screen.labels.lines.lastElement());
		Segment partner = new Segment((byte) 1, 0, 0, 100, 100, 20, 5);
		CountedLine line = new CountedLine((byte) 1, 0, 0, 100, 100, 20, 5, partner);
		// A press at y 45 sets the partner's pointerRow to 2, while the line's own pointerRow
		// stays -1.
		line.onPress(10, 45);
		assertEquals(2, partner.pointerRow);
		assertEquals(-1, line.pointerRow);
	}
}
