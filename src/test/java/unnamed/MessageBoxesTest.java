/*
 * Tests the program's message boxes by sending server messages through its data sink. Each box the
 * message pushes onto the page stack is drawn and ticked once, then pressed on its hit areas. The
 * test checks which pages remain and which messages were queued. `setUp` and `tearDown` release
 * the stack and empty the Client queue, so each test starts with one base page and no frames. The
 * helpers derive press points from the pages' hit areas, and `sent` reads back only the first byte
 * of each queued frame.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Message boxes and option lists: opened on the program's page stack, drawn, clicked through
// the stack's pointer dispatch; what they send is read from the Client's queue of unsent messages.
class MessageBoxesTest {
	static ObjectPool stack;

	@BeforeEach
	void setUp() {
		Headless.init();
		stack = MainCanvas.getInstance().stack;
		MainCanvas.getInstance().release();
		Client.instance().queue.clear();
	}

	@AfterEach
	void tearDown() {
		MainCanvas.getInstance().release();
		Client.instance().queue.clear();
		Client.instance().hasPending = false;
	}

	// opens a page the way the program does for its callers, and draws and ticks the whole stack once
	static <T extends PageBase> T open(T page) {
		// The page is painted and ticked once after pushing, so its layout and hit areas exist
		// before any press.
		stack.pushPage(page);
		stack.paintPage(Canvas.create());
		stack.pageTick();
		return page;
	}

	// a server message (strings packed, numbers as ints) handed to the program's sink; returns the page it opened
	static PageBase receive(int type, Object... values) throws Exception {
		Object top = stack.pages.lastElement();
		Headless.receive(type, values);
		// Requires the message to have pushed a new top page; the new page is then opened like any
		// other.
		assertNotSame(top, stack.pages.lastElement(), "type " + type + " opened nothing");
		return open((PageBase) stack.pages.lastElement());
	}

	static RangeCalculator area(ScreenBase p, int id) {
		for (Object o : p.hitAreas()) {
			if (((RangeCalculator) o).areaId == id) return (RangeCalculator) o;
		}
		throw new AssertionError("no area " + id + " on " + p.getClass().getSimpleName());
	}

	// presses and releases the pointer on the middle of the page's area with this id
	static void press(ScreenBase p, int id) {
		RangeCalculator a = area(p, id);
		// The area's bounds are relative to the page, so the page's position is added to get stack
		// coordinates. Example: a page at 10,10 with area 0..40 × 0..20 is pressed at 30,20.
		int px = p.x + (a.areaLeft + a.areaRight) / 2, py = p.y + (a.areaTop + a.areaBottom) / 2;
		assertTrue(stack.pointerPressed(px, py));
		stack.pointerReleased(px, py);
	}

	static String sent() {
		StringBuilder b = new StringBuilder();
		// The first byte of each frame is its type; the types are joined with spaces and the queue
		// is emptied for the next check.
		for (Object f : Client.instance().queue) b.append(((byte[]) f)[0]).append(' ');
		Client.instance().queue.clear();
		return b.toString().trim();
	}

	// presses and releases the pointer on this row of the page's option list (area 1001, rows 17 high)
	static void choose(ScreenBase p, int row) {
		RangeCalculator a = area(p, 1001);
		// Row r is pressed 5 px in from the list's left and at r*17 + 8, the middle of its 17-px
		// row; row 1 is at 25.
		int px = p.x + a.areaLeft + 5, py = p.y + a.areaTop + row * 17 + 8;
		assertTrue(stack.pointerPressed(px, py));
		stack.pointerReleased(px, py);
	}

	// contexts that record the text a paint hook draws
	static StringBuilder drawn = new StringBuilder();
	static class Ink extends Counter {
		@Override public void drawString(BitmapFont f, String s, int x, int y, int c) { drawn.append(s).append('|'); }
	}
	static class RenderInk extends RenderContext {
		@Override public void drawString(BitmapFont f, String s, int x, int y, int c) { drawn.append(s).append('|'); }
	}

	static Notifier notice() {
		for (Object o : stack.pages) if (o instanceof Notifier) return (Notifier) o;
		return null;
	}

	@Test
	void closeIdsCloseEachBox() throws Exception {
		Object[][] messages = { { 25, "one\r\ntwo\r\nthree", "T" }, { 26, "page source" }, { 27, "pipeline" },
				{ 28, "purchase", 0, 0, 0 }, { 29, 220 }, { 36, "string table" }, { -41, "", 0, (byte) 0 }, { -89, "hello" } };
		// Each entry is the area id that closes the box opened by the message at the same index.
		int[] closeIds = { 1001, 2001, 2001, 2001, 2001, -7, 100, 100 };
		for (int i = 0; i < messages.length; i++) {
			Object[] m = messages[i];
			Object[] values = java.util.Arrays.copyOfRange(m, 1, m.length);
			PageBase box = receive((Integer) m[0], values);
			drawn.setLength(0);
			// The first box splits its CRLF text into three separate drawn lines.
			if (i == 0) ((CommandList) box).render(new RenderInk());
			if (i == 0) assertTrue(drawn.toString().contains("|one|two|three|"), drawn.toString());
			press(box, closeIds[i]);
			// A purchase box closed with 2001 leaves the stack as it was; a second purchase box is
			// then opened and closed with 3001.
			if (i == 3) press(receive(28, "purchase", 0, 0, 0), 3001);
			assertEquals(1, stack.pages.size(), box.getClass().getSimpleName());
		}
		// Only MessageDialog queues a frame among these boxes.
		assertEquals("-89", sent()); // MessageDialog's start notice
	}

	@Test
	void purchaseBoxWrapsAndChecksThePurchase() throws Exception {
		String longText = "word ".repeat(400);
		PurchaseBox big = new PurchaseBox(0, 0, 120, new StartTask(null, false), longText, false);
		assertTrue(big.labels.length > 10);
		// Wrapped text gives more than ten labels, but the height stops at ten 13-px rows plus 28,
		// i.e. 158.
		assertEquals(10 * 13 + 28, big.height);
		assertEquals(3 * 13 + 10, new PurchaseBox(0, 0, 400, MainCanvas.getInstance(), "a b c", true).height + 26);

		// the message hands in the money (flag), count and item, then the entry (price 50, count 2); the
		// confirmation is the program's prompt, whose question is recorded here
		StringBuilder asked = new StringBuilder();
		PromptHolder.activePrompt = new TextPrompt() {
			public int compare(String a, String b) { return 0; }
			public void prompt(com.badlogic.gdx.Input.TextInputListener l, String t, String x, String h) { asked.append(t); }
		};
		// The message carries the text, the money flag, the count and 0, followed by price 50 and
		// count 2. Flag 10 leads to the shortage notice and flag 60 with count 5 to the confirm
		// prompt, naming 50. Flag 60 with count 1 is refused.
		int[][] cases = { { 10, 5 }, { 60, 5 }, { 60, 1 } }; // flag (money), count: shortage, confirm, refused
		String[] texts = { Config.shortageText, Config.confirmFormat.replace("%s", "50"), Config.refusedText };
		try {
			for (int i = 0; i < cases.length; i++) {
				// Each case begins from a released stack, so `notice()` finds the notice of that
				// case only.
				MainCanvas.getInstance().release();
				PageBase box = receive(28, "buy it", cases[i][0], cases[i][1], 0, 50, 2);
				press(box, 3001);
				assertFalse(stack.pages.contains(box));
				assertEquals(texts[i], i == 1 ? asked.toString() : notice().message);
			}
		} finally {
			PromptHolder.activePrompt = null;
			// Buying fills the task runner's entries; emptying them keeps later tests free of the
			// pending purchase.
			TaskRunner.get().entries = new TaskEntry[0];
		}
	}

	@Test
	void pageSourceActionsReachTheController() throws Exception {
		Controller before = Controller.getInstance();
		// Constructing a Controller replaces the shared instance; the previous one is put back
		// through reflection in `finally`.
		Controller c = new Controller(null); // the main screen's controller
		c.groups = new Group[3];
		try {
			PageBase box = receive(26, "choose");
			// Area 3000 makes the controller select index 1 and closes the box.
			press(box, 3000);
			assertEquals(1, c.state.selection.index);
			assertFalse(stack.pages.contains(box));
		} finally {
			java.lang.reflect.Field f = Controller.class.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, before);
		}
		// Built with the last flag true, the page has no area numbered 3000 or above. Its body
		// area 1011 spans the box's full width.
		PageSource off = open(new PageSource(10, 10, 200, MainCanvas.getInstance(), "choose", false, false, true));
		for (Object o : off.hitAreas()) assertTrue(((RangeCalculator) o).areaId < 3000);
		assertEquals(off.width, area(off, 1011).areaRight); // the body area is the box's width
	}

	@Test
	void contentPageReadsItsIdAndRequests() throws Exception {
		// A type 20 message with no page id opens nothing, so the stack keeps only its base page.
		Headless.receive(20);
		assertEquals(1, stack.pages.size(), "a page without its id is not opened");
		ContentPage page = (ContentPage) receive(-83, 258);
		assertEquals(258, page.pageId);
		drawn.setLength(0);
		// The page draws its title, "Page" and its id, before anything else.
		page.refresh(new Ink());
		assertTrue(drawn.toString().startsWith("Page 258|"), drawn.toString());
		press(page, 1000);
		assertEquals("-83", sent());
	}

	@Test
	void pageRendererButtonsSendAndPrompt() throws Exception {
		Object flags = Context.current().flags;
		// The flags are cleared for the test and restored in `finally`, along with the options
		// state and the prompt.
		Context.current().flags = null;
		// The prompt answers "ok" at once, so a press that opens it completes in the same call.
		PromptHolder.activePrompt = new TextPrompt() {
			public int compare(String a, String b) { return 0; }
			public void prompt(com.badlogic.gdx.Input.TextInputListener l, String t, String x, String h) { l.input("ok"); }
		};
		try {
			PageBase page = receive(-41, "", 4, (byte) 0);
			// Area 103 queues a -41 frame, 102 goes through the prompt and queues 49, and 101
			// queues 48 and closes the page.
			press(page, 103);
			assertEquals("-41", sent());
			press(page, 102); // the prompt's OK comes back as 2003
			assertEquals("49", sent());
			press(page, 101);
			assertEquals("48", sent());
			assertFalse(stack.pages.contains(page));
		} finally {
			Context.current().getOptions().state = 0;
			Context.current().flags = flags;
			PromptHolder.activePrompt = null;
		}
	}

	@Test
	void textLayoutPageTopics() {
		assertEquals("Topic 220", String.join(" ", new TextLayoutPage(0, 0, 300, MainCanvas.getInstance(), 220).texts));
		for (int t = 289; t <= 300; t++) {
			// Topics 289 to 300 end in '?', '!' and '.' in turn: 289 gets '?', 290 '!', 291 '.',
			// and 292 starts over.
			String want = "Topic " + t + "?!.".charAt((t - 289) % 3);
			assertEquals(want, String.join(" ", new TextLayoutPage(0, 0, 300, MainCanvas.getInstance(), t).texts));
		}
	}

	@Test
	void chatCommandsSplitOptionsAndScrollOverTenRows() throws Exception {
		// An option written as a#b#c is shown as "ac" with "b" kept in `parts`; options without
		// '#' are kept whole.
		ChatCommands few = (ChatCommands) receive(30, "pick one", "ab#cd#x", "plain,1");
		assertEquals("abx", few.options[0]);
		assertEquals("cd", few.parts[0]);
		assertEquals("plain,1", few.options[1]);
		assertFalse(few.scrolling);
		String[] many = new String[12];
		for (int i = 0; i < many.length; i++) many[i] = "option " + i + ",x";
		many[0] = "a very long option without a marker that widens the box,1";
		// Twelve options are more than the ten visible rows, so the list scrolls. Its height is
		// less than twelve rows, and the long first option widens the box past 160.
		ChatCommands list = open(new ChatCommands(new Listener(), "", many, 7));
		assertTrue(list.scrolling);
		assertTrue(list.width > 160);
		assertTrue(list.rowList.height < 12 * list.rowList.stride);
		RangeCalculator rows = area(list, 1001); // a slow drag of 1 px steps scrolls and chooses nothing
		int px = list.x + rows.areaLeft + 5, py = list.y + rows.areaTop + 60;
		stack.pointerPressed(px, py);
		// Four 1-px drag steps scroll the list by 4 and choose no row, so the page stays open
		// until area 1000 closes it.
		for (int i = 1; i <= 4; i++) stack.pointerDragged(px, py - i);
		stack.pointerReleased(px, py - 4);
		assertEquals(4, list.rowList.scrollOffset);
		assertTrue(stack.pages.contains(list));
		press(list, 1000);
		assertFalse(stack.pages.contains(list));
	}

	@Test
	void resultCollectorNoticeOrNewCollector() throws Exception {
		ResultCollector first = (ResultCollector) receive(31, "t", "a", 1, "b", 2);
		// The first press on 1001 just shows a notice.
		press(first, 1001);
		assertNotNull(notice());
		while (stack.pages.size() < 6) stack.pages.addElement(new Notifier("x", -1, 0));
		first.onEvent(1001, null);
		ResultCollector made = (ResultCollector) stack.pages.lastElement();
		assertNotSame(first, made);
		assertArrayEquals(new int[] { 122, 123, 124, 125, 126, 202, 203, 204, 205 }, made.optionValues);
	}

	@Test
	void chatHandlerAndMenuItemsOpenTheirCentredText() throws Exception {
		String[] messages = Resources.messages;
		// The message strings are nulled for the test; the `finally` puts them back and resets the
		// screens.
		Resources.messages = null;
		try {
			PageBase chat = receive(34);
			// Type 34 reuses the shared chat dialog instead of building a new one.
			assertSame(chat, ChatHandler.getInstance(), "the shared chat dialog");
			press(chat, 1002);
			assertEquals("-114", sent());
			press(chat, 1003);
			// The child dialog opened by 1003 sits 20 right and 10 below its parent, and menu 1001
			// places its pending child the same way.
			ArgumentBuilder child = (ArgumentBuilder) stack.pages.lastElement();
			assertEquals(chat.x + 20, child.x);
			assertEquals(chat.y + 10, child.y);

			MenuItems menu = (MenuItems) receive(-114);
			press(menu, 1002);
			assertEquals("-114", sent());
			press(menu, 1001);
			assertSame(menu.pending, stack.pages.lastElement());
			assertEquals(menu.x + 20, ((ArgumentBuilder) menu.pending).x);
			press(menu, 1004);
			assertTrue(stack.pages.lastElement() instanceof ContentPage, "1004 shows the screen it names");
		} finally {
			Resources.messages = messages;
			Screens.reset();
		}
	}

	@Test
	void chosenRowGoesToTheOwnersCurrentPage() throws Exception {
		StringBuilder got = new StringBuilder();
		// The owner page records each event's code and data, so the chosen rows of the three boxes
		// can be read in order.
		open(new PageBase() {
			@Override
			public void onEvent(int code, Object data) { got.append(code).append(data).append(' '); }
		});
		ChatCommands chat = (ChatCommands) receive(30, "pick", "ab#cd#x", "plain,1");
		drawn.setLength(0);
		chat.paintPopup(new Ink()); // the paint side draws the text line and the rows
		assertTrue(drawn.toString().matches(".*pick\\|.*abx\\|.*plain\\|.*"), drawn.toString());
		choose(chat, 1);
		ConstantTable table = (ConstantTable) receive(32, "T", "a", 7, "b", 9);
		choose(table, 1);
		ResultCollector collector = (ResultCollector) receive(31, "T", "a", 122, "b", 205);
		choose(collector, 1);
		// The chat's row 1 sends code 0 with the full option "plain,1". The table's and
		// collector's row 1 send the row's number, 9 and 205, with its label "b". Each box closes
		// after its choice.
		assertEquals("0plain,1 9b 205b ", got.toString());
		for (PageBase p : new PageBase[] { chat, table, collector }) assertFalse(stack.pages.contains(p));
	}
}
