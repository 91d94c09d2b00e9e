/*
 * Each test opens a dialog by feeding a server message through Headless.receive, then paints and
 * ticks the shared page stack so the new page becomes its cursor. Input goes through the stack's
 * pointer press and release at screen coordinates, text arrives through a replaced prompt that
 * answers at once, and replies are read back as raw byte frames from the Client queue. setUp and
 * tearDown strip every page but the stack itself and empty the queue, so tests do not see each
 * other's pages or messages.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

// Dialogs: each opened by a server message through DataEventSink, clicked through the page
// stack's root dispatch; what they send is read from the Client's queue (no connection is open).
@Timeout(10)
class DialogsTest {
	/**
	 * The MainCanvas page stack; it is in its own pages list, so removeIf with p != stack keeps
	 * it.
	 */
	ObjectPool stack;
	TextPrompt savedPrompt;
	/**
	 * Text the stub prompt returns; type() sets it just before clicking a field.
	 */
	String answer = "";

	@BeforeEach
	void setUp() {
		Headless.init();
		stack = MainCanvas.getInstance().stack;
		stack.pages.removeIf(p -> p != stack);
		stack.resetCursor();
		// Emptied so sent() and one() only see frames this test caused.
		Client.instance().queue.clear();
		savedPrompt = PromptHolder.activePrompt;
		// the program's text prompt answers at once with `answer`
		PromptHolder.activePrompt = new TextPrompt() {
			public int compare(String a, String b) {
				return a.compareTo(b);
			}

			public void prompt(TextInputListener l, String title, String text, String hint) {
				// Answers synchronously, so the field holds the text as soon as the pointer is
				// released.
				l.input(answer);
			}
		};
	}

	@AfterEach
	void tearDown() {
		PromptHolder.activePrompt = savedPrompt;
		stack.pages.removeIf(p -> p != stack);
		stack.resetCursor();
		Client.instance().queue.clear();
		// Reset because the money dialog test leaves the player with a balance.
		Player.getInstance().money = 0;
	}

	// a server message of the type with the values (Integer int, Byte byte, String packed string)
	PageBase open(int type, Object... values) throws Exception {
		Headless.receive(type, values);
		Canvas g = new Canvas();
		// One paint and one tick lay out and activate the new page before the cursor is read.
		stack.paintPage(g);
		stack.pageTick();
		return stack.cursor;
	}

	// presses and releases the pointer on the middle of the page's area with the id (screen coordinates)
	void click(PageBase page, int id) {
		RangeCalculator a = area(page, id);
		assertNotNull(a, "area " + id);
		// Areas are page-relative, so the page origin is added: page.x 40 with an area spanning
		// 10..50 gives x = 40 + 30 = 70.
		int x = page.x + (a.areaLeft + a.areaRight) / 2, y = page.y + (a.areaTop + a.areaBottom) / 2;
		stack.pointerPressed(x, y);
		stack.pointerReleased(x, y);
	}

	static RangeCalculator area(PageBase page, int id) {
		Vector v = page.hitAreas();
		// Scans from the end so the last-added area with the id wins; zero-width areas are
		// skipped.
		for (int i = v.size() - 1; i >= 0; i--) {
			RangeCalculator a = (RangeCalculator) v.elementAt(i);
			if (a.areaId == id && a.areaRight > a.areaLeft) {
				return a;
			}
		}
		return null;
	}

	// types the text into the page's input field through the program's prompt
	void type(PageBase page, String text) {
		for (Object o : page.items) {
			if (o instanceof TextBox && ((TextBox) o).input) {
				answer = text;
				TextBox box = (TextBox) o;
				// Two pixels inside the box's corner, so the press hits the field and not its
				// edge.
				int x = page.x + box.areaLeft + 2, y = page.y + box.areaTop + 2;
				stack.pointerPressed(x, y);
				stack.pointerReleased(x, y);
				assertEquals(text, box.getText());
				return;
			}
		}
		fail("no input field");
	}

	// the messages sent since the last call: type, then the payload
	Vector<DataInputStream> sent() {
		Vector<DataInputStream> v = new Vector<>();
		for (Object f : Client.instance().queue) {
			byte[] b = (byte[]) f;
			v.add(new DataInputStream(new java.io.ByteArrayInputStream(b, 0, b.length)));
		}
		Client.instance().queue.clear();
		return v;
	}

	DataInputStream one(int type) throws IOException {
		Vector<DataInputStream> v = sent();
		assertEquals(1, v.size());
		DataInputStream in = v.get(0);
		// Each frame starts with the type byte and a two-byte field that is skipped here.
		assertEquals((byte) type, in.readByte());
		in.readUnsignedShort();
		return in;
	}

	boolean open(PageBase page) {
		return stack.pages.contains(page);
	}

	boolean noticeShown() {
		return stack.cursor instanceof Notifier;
	}

	@Test
	void valueDialogsSendTheirValues() throws Exception {
		PageBase menu = open(-94, 5);
		assertTrue(menu instanceof CommandMenu);
		type(menu, "7");
		click(menu, 100);
		assertEquals("7", one(-94).readUTF());

		PageBase screen = open(-98, "hello");
		assertTrue(screen instanceof ScreenPage);
		// Checks the page is centred horizontally on the screen.
		assertEquals(MainCanvas.getInstance().screenWidth / 2 - screen.width / 2, screen.x);
		type(screen, "3");
		click(screen, 100);
		DataInputStream in = one(-98);
		assertEquals("hello", in.readUTF());
		assertEquals(3, in.readInt());

		PageBase cached = open(-88, 5);
		assertTrue(cached instanceof CachedPage);
		type(cached, "42");
		click(cached, 100);
		assertEquals(42, one(-88).readInt());

		// Each setting type 0..3 is echoed back as a byte before the typed value, and the page
		// closes.
		for (byte t = 0; t <= 3; t++) {
			PageBase settings = open(-46, t, 1, 2, 3, 4);
			assertTrue(settings instanceof SettingsPage);
			type(settings, "4");
			click(settings, 100);
			in = one(-46);
			assertEquals(t, in.readByte());
			assertEquals(4, in.readInt());
			assertFalse(open(settings));
		}
	}

	@Test
	void quantityDialogsCountAndConfirm() throws Exception {
		PageBase set = open(118, "s1");
		assertTrue(set instanceof PageSet);
		click(set, 1001);
		click(set, 1002);
		click(set, 1002);
		click(set, 1001);
		// After clicks on 1001, 1002, 1002 and 1001, the 1003 confirm reports 2.
		click(set, 1003);
		DataInputStream in = one(118);
		assertEquals("s1", in.readUTF());
		assertEquals(2, in.readInt());
		assertFalse(open(set));
		// Session id cleared so the quantity view below starts without it.
		Session.get().id = "";

		// the field is drawn and edited like the other input fields
		PageBase view = open(21, 3);
		assertTrue(view instanceof PageView);
		type(view, "2");
		click(view, 1003);
		// Opened with 3 and given 2, confirming sends two frames and closes the view.
		assertEquals(2, sent().size());
		assertFalse(open(view));

		view = open(21, 1);
		type(view, "5");
		click(view, 1003);
		// Opened with 1 and given 5, nothing is sent and a notice appears instead.
		assertEquals(0, sent().size());
		assertTrue(noticeShown());
	}

	@Test
	void amountTransferChecksTheMoney() throws Exception {
		PageBase pay = open(22, 100);
		assertTrue(pay instanceof PageCollector);
		// Zero and 150 (over the 100 held) are both refused: a notice shows, the page stays and
		// money is untouched.
		for (String bad : new String[] {"0", "150"}) {
			type(pay, bad);
			click(pay, 1001);
			assertTrue(noticeShown());
			assertTrue(open(pay));
			assertEquals(100, Player.getInstance().money);
		}
		type(pay, "40");
		click(pay, 1001);
		// A valid 40 is taken off: 100 - 40 = 60.
		assertEquals(60, Player.getInstance().money);
		assertFalse(open(pay));

		pay = open(22, 100);
		click(pay, 1002);
		assertFalse(open(pay));
		assertEquals(100, Player.getInstance().money);
	}

	@Test
	void textEntrySendsTheText() throws Exception {
		PageBase line = open(23);
		assertTrue(line instanceof LineLayout);
		click(line, 1001);
		// An empty line sends nothing.
		assertEquals(0, sent().size());
		type(line, "hi there");
		click(line, 1001);
		assertEquals("hi there", one(InputHandler.CHAT_TYPE).readUTF());
		click(line, 1002);
		assertFalse(open(line));

		// The byte -60 sets the type of the reply frame.
		PageBase loader = open(190, "key", (byte) -60);
		assertTrue(loader instanceof TextPageLoader);
		SpriteState field = ((TextPageLoader) loader).getState();
		field.setText("abc");
		java.util.HashMap<String, Integer> at = new java.util.HashMap<>(); // y of each string drawn
		((TextPageLoader) loader).paint(new Painter() {
			@Override public void drawString(BitmapFont f, String s, int x, int y, int c) { at.put(s, y); }
		});
		// The typed text must sit at least 12 pixels below the label line.
		assertTrue(at.get("abc") >= at.get(Utils.lineFor(TextStyles.LABEL, "key")) + 12, "the name hides the typed text");
		click(loader, 190);
		assertEquals("abc", one(-60).readUTF());
		// The field is emptied once its text is sent.
		assertEquals("", field.getText());

		PageBase box = open(-128, "name?", (byte) 0, 10004, 10001); // types 0..2 carry no seconds
		assertTrue(box instanceof ScriptScreen);
		type(box, "bob");
		click(box, 10004);
		assertEquals("bob", one(-128).readUTF());
		click(box, 10001);
		assertFalse(open(box));

		TextBox added = new PageBase() {}.addTextBox(5, 40, 90, "", 3);
		// Checks how addTextBox's arguments map: 40 to y, 90 to width, 3 to id.
		assertArrayEquals(new int[] {40, 90, 3}, new int[] {added.y, added.width, added.id});

		PageBase two = open(-128, "go?", (byte) 2, 20000, 10002);
		assertDoesNotThrow(() -> click(two, 20000)); // clears the components of the box on its window
		click(two, 10002);
		one(2); // the type the box was opened with
	}

	@Test
	void countdownUnlocksOkInItsLastSeconds() throws Exception {
		ScriptScreen box = (ScriptScreen) open(-128, "wait %s s", (byte) 4, 12);
		Button ok = (Button) area(box, -7);
		assertTrue(ok.disabled);
		assertEquals("wait 12 s", String.join(" ", box.lines));
		// Eight seconds taken off in two steps: after 7 the button is still disabled; after the
		// eighth, 12 - 8 = 4 seconds remain, the text reads 4 and OK unlocks.
		box.startTime -= 7;
		stack.pageTick();
		assertTrue(ok.disabled);
		box.startTime -= 1;
		stack.pageTick();
		assertFalse(ok.disabled);
		assertEquals("wait 4 s", String.join(" ", box.lines));
		click(box, -7);
		assertFalse(open(box));

		// type 3 counts down but its button stays usable; types 0..2 draw their text
		box = (ScriptScreen) open(-128, "go %s", (byte) 3, 30);
		assertFalse(((Button) area(box, -7)).disabled);
		for (byte t = 0; t <= 2; t++) {
			assertTrue(open(-128, "text", t) instanceof ScriptScreen);
		}
		// The root stack plus only the last box.
		assertEquals(2, stack.pages.size(), "each box closes the one before");
		int[] top = {0};
		((ScriptScreen) open(-128, "a\nb\nc\nd", (byte) 2)).paint(new Renderer() {
			@Override public void drawString(BitmapFont f, String s, int x, int y, int c) { top[0] = s.equals("a") ? y : top[0]; }
		});
		// With four lines, the first must start at y 33 or lower on screen.
		assertTrue(top[0] >= 33, "the first of four lines lies in the title band");
	}

	long count(Class<?> kind) {
		return stack.pages.stream().filter(kind::isInstance).count();
	}

	// a page replaces the older pages of its type byte; close by type (code -5: type 2) removes that type only
	@Test
	void aPageReplacesAndClosesByItsType() throws Exception {
		open(-94, 3);
		open(-94, 3);
		assertEquals(1, count(CommandMenu.class));
		open(-46, (byte) 0, 0, 0, 0, 0);
		// The settings page shares type 2 with the command menu, so it replaces it.
		assertEquals(0, count(CommandMenu.class), "SettingsPage has type 2 too");
		open(36, "x");
		open(36, "x");
		assertEquals(1, count(StringTableScreen.class));
		open(-128, "a", (byte) 3);
		open(-128, "a", (byte) 3);
		assertEquals(1, count(ScriptScreen.class));
		// Code -5 closes type 2 pages only; the string table screen stays.
		stack.onUpdate(-5, null, null);
		assertEquals(0, count(SettingsPage.class));
		assertEquals(1, count(StringTableScreen.class));
	}
}
