/*
 * Tests input dispatch from the window handler through the screen controller to screens, panels
 * and three event sinks. It also covers key rebinding and text entry, both typed and through
 * prompts. Each test instance records the current screen and the Client queue's length when it is
 * created. `restore` brings these back after each test, and also clears the popup, the prompt and
 * the controller's state. Messages that tests send stay in the queue because no connection is
 * open, and `lastSent` decodes the newest one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Proxy;
import javax.swing.JLabel;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Input (window -> ScreenController -> screen, panels, sinks), key binding and text entry (TextInput, prompts).
class InputTest {
	// a screen node that logs what reaches it and takes no key
	static class Rec extends Listener {
		final String name;
		final StringBuilder log;

		Rec(String name, StringBuilder log) {
			this.name = name;
			this.log = log;
		}

		/**
		 * Returning false passes the key on, which is why the log shows each key reaching the root
		 * and then the fallback.
		 */
		public boolean keyPressed(int code) {
			log.append(name).append(" key ").append(code).append(';');
			return false;
		}

		public boolean keyTyped(char c) {
			log.append(name).append(" typed ").append(c).append(';');
			return false;
		}

		public void mousePressed(int x, int y) {
			log.append(name).append(" press ").append(x).append(',').append(y).append(';');
		}

		public void mouseReleased(int x, int y) {
			log.append(name).append(" release;");
		}

		public void mouseMoved(int x, int y) {
			log.append(name).append(" move;");
		}
	}

	// the prompt the program opens, answered by the test as the Swing dialog would be
	static class Answer implements TextPrompt {
		/**
		 * Kept so the test can later feed text to the program as if the user had confirmed the
		 * dialog; `text` holds the initial text the program offered.
		 */
		TextInputListener listener;
		String text;

		public int compare(String a, String b) {
			return a.compareTo(b);
		}

		public void prompt(TextInputListener l, String title, String t, String hint) {
			listener = l;
			text = t;
		}
	}

	/**
	 * Read when each test's instance is created, so `restore` returns to the state at that test's
	 * start.
	 */
	private final Listener oldScreen = Game.getInstance().currentScreen;
	private final int queued = Client.instance().queue.size();

	@BeforeAll
	static void start() {
		Headless.init();
		assertNotNull(GameInputHandler.controller);
	}

	@AfterEach
	void restore() {
		Game.getInstance().currentScreen = oldScreen;
		Popup.current = null;
		FileOps.setPrompt(null);
		// Trimming back to the starting length removes only frames this test queued.
		while (Client.instance().queue.size() > queued) {
			Client.instance().queue.removeElementAt(queued);
		}
		GameInputHandler.controller.resetState();
	}

	// the frames this test queued (no connection is open in the tests)
	private DataBuffer lastSent() throws Exception {
		// A connected Client might send the frames at once; this requires them still to be in the
		// queue.
		assertFalse(Client.instance().isReady());
		assertTrue(Client.instance().queue.size() > queued, "nothing sent");
		byte[] frame = (byte[]) Client.instance().queue.lastElement();
		return Client.readFrame(new DataInputStream(new ByteArrayInputStream(frame)));
	}

	@Test
	void windowInputReachesScreenPanelsAndSinks() {
		// Constructing a GameScreen changes the game size, mode and zoom, so they are read first
		// and written back afterwards.
		int w = GameState.get().width, h = GameState.get().height, mode = Engine.state().mode;
		float zoom = Scales.current().zoom;
		GameScreen game = new GameScreen();
		GameState.get().width = w;
		GameState.get().height = h;
		Engine.state().mode = mode;
		Scales.current().zoom = zoom;
		game.viewport = new ScreenViewport();
		game.viewport.update(800, 480, true);
		GameInputHandler window = new GameInputHandler(game, 0, Input.Buttons.LEFT);
		StringBuilder log = new StringBuilder();
		Rec screen = new Rec("screen", log), root = new Rec("root", log), fallback = new Rec("fallback", log);
		screen.root = root;
		root.fallback = fallback;
		Game.getInstance().currentScreen = screen;
		// Window point 100,100 is unprojected to world coordinates; the panel, widgets and page
		// are placed around that point, so the touch lands on them.
		Vector2 p = game.viewport.unproject(new Vector2(100, 100));
		int x = (int) p.x, y = (int) p.y;
		boolean[] bodyClicked = new boolean[1];
		Panel panel = new Panel(1, x - 50, y - 50, x + 50, y + 50, null, null) {
			public void onBodyClick(Surface s, int px, int py) {
				bodyClicked[0] = true;
			}
		};
		Widget widget = new Widget(2, x - 5, y - 5, x + 5, y + 5, null, null);
		Widget modal = new Widget(3, x - 5, y - 5, x + 5, y + 5, null, null);
		// The dialog handler makes this widget modal, so it is skipped for the press even though
		// it covers the same spot as the plain widget.
		modal.handler = new Dialog() {};
		panel.widgets.addElement(widget);
		panel.widgets.addElement(modal);
		screen.panels.addElement(panel);
		// Zeroing the time proves that `touchDown` itself stamps the input time.
		ScreenController.lastInputTime = 0;
		// a page under the pointer does not keep the press from the controller
		LineLayout page = new LineLayout(null, null);
		page.setPosition(x - 10, y - 10);
		MainCanvas.getInstance().stack.pushPage(page);

		window.touchDown(100, 100, 0, Input.Buttons.LEFT);
		MainCanvas.getInstance().stack.pages.removeElement(page);
		assertTrue(ScreenController.lastInputTime > 0);
		assertTrue(widget.pressed, "a top-level widget gets the press");
		assertFalse(modal.pressed, "a dialog's widget does not");
		assertEquals(GameEvent.PRESS, PrimaryEventSink.getInstance().last.type);
		window.touchUp(100, 100, 0, Input.Buttons.LEFT);
		assertTrue(bodyClicked[0]);
		window.mouseMoved(120, 100);
		window.keyDown(Input.Keys.A);
		assertEquals(Input.Keys.A, SecondaryEventSink.getInstance().last.keyCode);
		window.keyTyped('x');
		assertEquals('x', TertiaryEventSink.getInstance().last.character);
		// The press, move, key and typed events reach the screen's root; only the release reaches
		// the screen itself. Key 29 is `Keys.A`.
		assertEquals("root press " + x + "," + y + ";screen release;root move;root key 29;fallback key 29;"
				+ "root typed x;fallback typed x;", log.toString());

		// FileOps.reset reaches the controller: panels hidden, popup closed, sinks emptied
		Popup popup = new Popup(new Panel());
		popup.open();
		FileOps.reset();
		assertFalse(panel.visible);
		assertNull(Popup.current);
		assertFalse(popup.panel.visible);
		assertNull(PrimaryEventSink.getInstance().last);
	}

	@Test
	void theDefaultScreenTakesKeysWithoutFailing() {
		Game.getInstance().currentScreen = new Listener();
		TertiaryEventSink.getInstance().reset();
		// A bare Listener as the screen must not stop the typed character from reaching the third
		// sink.
		GameInputHandler.controller.keyTyped('q');
		assertEquals('q', TertiaryEventSink.getInstance().last.character);
	}

	@Test
	void aTypedLetterBindsTheKeyAndIsSent() throws Exception {
		// The bindings start as W, S and D. Typing "q" on the handler rebinds slot 1 to Q and
		// updates its name and label. The label "2: Q" numbers slots from 1.
		KeyMapper keys = new KeyMapper(new short[] {Input.Keys.W, Input.Keys.S, Input.Keys.D});
		KeyCommandHandler handler = new KeyCommandHandler(keys, new KeyState(1));
		Command typed = new Command(0, 0, 0, 0, 0, null, null);
		typed.setText("q");
		handler.handle(typed);
		assertEquals(Input.Keys.Q, keys.keyMap[1]);
		assertEquals("Q", keys.keyNames[1].keyName);
		assertEquals("2: Q", keys.bindings[1]);
		DataBuffer sent = lastSent();
		// The rebinding is sent as a keymap message whose first byte is 3.
		assertEquals(Dispatcher.KEYMAP_TYPE, sent.type);
		assertEquals(3, sent.readByte());

		// Typing "1" leaves the binding at Q and pushes a notice; the notice is removed so later
		// tests start from a clean stack.
		typed.setText("1");
		handler.handle(typed);
		assertEquals(Input.Keys.Q, keys.keyMap[1]);
		Object notice = MainCanvas.getInstance().stack.pages.lastElement();
		assertEquals(Screens.defaultText, ((Notifier) notice).message, "the notice is shown");
		MainCanvas.getInstance().stack.pages.removeElement(notice);
	}

	@Test
	void typedTextReachesTheDialogFieldAndActiveFieldsSendIt() throws Exception {
		Answer answer = new Answer();
		FileOps.setPrompt(answer);
		// a text dialog on the page stack: a click on its field opens the prompt
		ObjectPool stack = MainCanvas.getInstance().stack;
		LineLayout dialog = new LineLayout(null, null);
		stack.pushPage(dialog);
		// The field sits 15 right and 45 down from the dialog's corner; pressing and releasing
		// there opens the program's prompt.
		int fx = dialog.x + 15, fy = dialog.y + 45;
		assertTrue(stack.pointerPressed(fx, fy));
		stack.pointerReleased(fx, fy);
		stack.pages.removeElement(dialog);
		assertNotNull(answer.listener, "the field opens the program's prompt");
		answer.listener.input("hello");
		TextBox box = (TextBox) dialog.items.stream().filter(o -> o instanceof TextBox).findFirst().get();
		assertEquals("hello", box.getText());

		// a SpriteState field: text set; an active one submits the text and clears itself
		SpriteState field = new SpriteState(0, 0, 100, "", null, 0, 0);
		// On an inactive field, editing just takes the prompt's answer as its text.
		field.edit("Name");
		answer.listener.input("abc");
		assertEquals("abc", field.getText());
		// An active field offers its current text, "abc", to the prompt. On an answer it sends the
		// line as a chat message, keeps it in `pendingLine` and clears itself.
		field.active = true;
		field.edit("Chat");
		assertEquals("abc", answer.text);
		answer.listener.input("hi all");
		assertEquals("", field.getText());
		assertEquals("hi all", InputHandler.pendingLine);
		DataBuffer sent = lastSent();
		assertEquals(InputHandler.CHAT_TYPE, sent.type);
		assertEquals("hi all", new DataInputStream(new ByteArrayInputStream(sent.readAll())).readUTF());
	}

	@Test
	void onAndroidABaseAndAModifierCombine() {
		Application real = Gdx.app;
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
				(o, m, a) -> m.getName().equals("getType") ? Application.ApplicationType.Android : m.invoke(real, a));
		try {
			SpriteState field = new SpriteState(0, 0, 100, "", null, 0, 0);
			TextInput input = new TextInput(field);
			// A letter followed by a spacing accent becomes the accented letter (e + ´ gives é). A
			// letter with no such form, like x, keeps both characters, and text without accents
			// passes through. Each input replaces the field's text.
			String[][] cases = {{"e\u00b4", "\u00e9"}, {"a`b", "\u00e0b"}, {"n~o", "\u00f1o"}, {"C\u00b8", "\u00c7"},
					{"x\u00b4", "x\u00b4"}, {"ne", "ne"}};
			for (String[] c : cases) {
				input.input(c[0]);
				assertEquals(c[1], field.getText(), c[0]);
			}
		} finally {
			Gdx.app = real;
		}
	}

	@Test
	void theSwingPromptShowsItsHintOnlyWhileEmpty() {
		JTextField text = new JTextField();
		JLabel hint = new JLabel("hint");
		text.getDocument().addDocumentListener(new VisibilityListener(new PromptDialogs(), text, hint));
		// The listener hides the hint once the field has text and shows it again when the field is
		// empty.
		text.setText("abc");
		assertFalse(hint.isVisible());
		text.setText("");
		assertTrue(hint.isVisible());
		// hint and field overlap: the panel must not use optimized drawing
		assertFalse(new ScreenPanel(null).isOptimizedDrawingEnabled());
	}
}
