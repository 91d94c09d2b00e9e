package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Panels and controls (issue 4, job 6): the progress bar page, the timed panel, the drag clamp, menu groups,
// the config rows and the cell grid; drawn text is read from a context that records drawString.
class PanelsTest {
	@BeforeEach
	void setUp() {
		new MessageBoxesTest().setUp();
	}

	@AfterEach
	void tearDown() {
		new MessageBoxesTest().tearDown();
	}

	static class Text extends Counter {
		StringBuilder drawn = new StringBuilder();

		@Override
		public void drawString(BitmapFont f, String s, int x, int y, int argb) {
			if (drawn.indexOf(s + "|") < 0) drawn.append(s).append('|');
		}
	}

	@Test
	void progressBarShowsElapsedPercentAndSends() throws Exception {
		GameInputHandler.controller.getClass(); // the input controller gives the program its current screen
		PageScreen bar = (PageScreen) MessageBoxesTest.receive(35, 1000, "Load");
		bar.startTime = Clock.currentTime() - 500;
		bar.pageTick();
		Text g = new Text();
		bar.draw(g);
		assertTrue(g.drawn.toString().matches("Load: (50|51|52)%\\|"), g.drawn.toString());
		bar.startTime -= 5000;
		bar.pageTick();
		assertEquals(1000, bar.count);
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
	void timerViewShowsTimesAndClosesFiveSecondsAfterItsReset() throws Exception {
		GameSession s = GameSession.getInstance();
		long limit = s.timeLimit, start = s.timerStart, reserve = s.reserveTime;
		try {
			s.timeLimit = 60000;
			s.reserveTime = 30000;
			s.timerStart = TimeUtils.now() - 69500; // 10 s over the limit come from the reserve
			PanelContainer panels = new PanelContainer();
			TimerView timer = new TimerView(0, 20, panels);
			panels.add(timer);
			panels.paint(Canvas.create());
			Text g = new Text() {};
			GraphicsContext gc = new GraphicsContext() {
				@Override
				public void drawString(BitmapFont f, String t, int x, int y, int argb) {
					g.drawString(f, t, x, y, argb);
				}
			};
			timer.draw(gc);
			assertTrue(g.drawn.toString().startsWith("Time: 0:00|Reserve: 0:20|"), g.drawn.toString());
			java.lang.reflect.Field started = TimerView.class.getDeclaredField("startTime");
			started.setAccessible(true);
			started.setLong(timer, TimeUtils.now() - 6000);
			timer.resize(new Surface(), 0, 0);
			panels.tick();
			assertTrue(panels.panels.contains(timer));
			started.setLong(timer, TimeUtils.now() - 5000);
			panels.tick();
			assertFalse(panels.panels.contains(timer));
		} finally {
			s.timeLimit = limit;
			s.timerStart = start;
			s.reserveTime = reserve;
		}
	}

	@Test
	void viewportClamperKeepsFiftyPixelsOnScreen() {
		GameState screen = Client.getScreen();
		int w = screen.width, h = screen.height;
		screen.width = 640;
		screen.height = 360;
		Panel target = new Panel(1, 100, 100, 300, 200, null, null);
		ViewportClamper clamp = new ViewportClamper((byte) 0, 0, 0, 10, 10, 1, 1);
		clamp.target = target;
		clamp.onDrag(-1000, -1000);
		assertEquals(50 - 200, target.x);
		assertEquals(-10, target.y);
		clamp.onDrag(5000, 5000);
		assertEquals(Client.getScreen().width - 50, target.x);
		assertEquals(Client.getScreen().height - 50, target.y);
		target.unbounded = true;
		clamp.onDrag(0, -5000);
		assertEquals(50 - 100, target.y);
		screen.width = w;
		screen.height = h;
	}

	@Test
	void menuKeepsOneSelectedEntryPerGroup() {
		Items group = new Items("group", 1);
		Menu[] entries = new Menu[3];
		for (int i = 0; i < 3; i++) entries[i] = new Menu(0, i * 20, "entry " + i, MainCanvas.getInstance().stack, group);
		assertTrue(entries[1].selected);
		Menu other = new Menu(0, 0, "other", MainCanvas.getInstance().stack, new Items("other", 0));
		entries[2].disabled = false;
		entries[2].click(entries[2].fourthValue + 2, entries[2].firstValue + 2);
		assertEquals(2, group.selectedIndex);
		assertFalse(entries[0].selected || entries[1].selected);
		assertTrue(entries[2].selected && other.selected);
		entries[0].disabled = true;
		entries[0].click(entries[0].fourthValue + 2, entries[0].firstValue + 2);
		assertEquals(2, group.selectedIndex);
	}

	@Test
	void configCommandHeaderFollowsItsMode() {
		Panel panel = new Panel(1, 0, 0, 200, 100, null, null);
		for (int mode = 0; mode < 4; mode++) {
			ConfigCommand row = new ConfigCommand(0, 0, 1, "Sound", panel, 0, 0, mode);
			Text g = new Text();
			row.accept(g);
			String want = "Sound " + IMPORTANT.HEADER[new int[] { 2, 3, 0, 1 }[mode]];
			assertTrue(g.drawn.toString().contains(want + "|"), g.drawn.toString());
		}
	}

	@Test
	void encodedSpriteTracksTheCellUnderThePointer() {
		EncodedSprite grid = new EncodedSprite((byte) 1, 0, 0, 100, 100, 20, 25, 100);
		grid.paint(30, 45); // column 1, row 2 of a 5-wide grid
		assertEquals(11, grid.scaleX);
		grid.update_3(31, 46);
		assertEquals(11, grid.lastX_2);
		grid.update_3(70, 45);
		assertEquals(-1, grid.lastX_2);
	}

	@Test
	void labelSpriteAndCountedLineReachTheirPartners() {
		Screen screen = new Screen();
		screen.labels.addLabel("key");
		screen.entries.addElement(new String[] { "other", "Other" });
		screen.entries.addElement(new String[] { "key", "Key label" });
		new LabelSprite(screen, 0, 0, 0, "s", null, 0, 0).update();
		assertEquals("Key label", screen.labels.lines.lastElement());
		Segment partner = new Segment((byte) 1, 0, 0, 100, 100, 20, 5);
		CountedLine line = new CountedLine((byte) 1, 0, 0, 100, 100, 20, 5, partner);
		line.process(10, 45);
		assertEquals(2, partner.offset);
		assertEquals(-1, line.offset);
	}
}
