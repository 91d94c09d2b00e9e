package unnamed;

import com.badlogic.gdx.Gdx;
import java.io.IOException;
import java.util.Vector;

/*
 * The program's EventSink: gets the Client's connection events and the server's messages.
 * Types 1-12 are game data (ArrayLoader.load); the page types of open()
 * open a page on the page stack; every other type goes to the page stack as a page event
 * (code = type, data = the message).
 */
public class DataEventSink implements EventSink {

	public static final byte FIRST_DATA = 1, LAST_DATA = 12, PAGE = 20;

	public void onStart() {
		ArrayLoader.getInstance().connected = true;
	}

	public void onData(final DataBuffer buf) {
		// Game data is loaded directly on the reader thread, not on the render thread.
		if (buf.type >= FIRST_DATA && buf.type <= LAST_DATA) {
			try {
				ArrayLoader.getInstance().load(buf);
			} catch (Exception e) {
				Utils.logError(e);
			} finally {
				// The buffer is released even when loading fails.
				buf.release();
			}
			return;
		}
		// pages are built and changed on the render thread
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				ObjectPool stack = MainCanvas.getInstance().stack;
				PageBase page = null;
				boolean panel = false;
				try {
					page = open(stack, buf);
					// Panels are tried only when the type opened no page.
					panel = page == null && openPanel(Game.getInstance().currentScreen, buf);
				} catch (Exception e) {
					Utils.logError(e);
				}
				if (page != null) {
					stack.pushPage(page);
				} else if (!panel) {
					stack.onEvent(buf.type, buf);
				}
			}
		});
	}

	/*
	 * The page a server message opens, its values read from the message, or null when the type opens no page.
	 * A dialog opens on the type it sends back where that is its own; the others have a type of their own.
	 */
	public static PageBase open(ObjectPool stack, DataBuffer buf) throws IOException {
		MainCanvas host = MainCanvas.getInstance();
		// Each case reads its values in the order the message carries them; reordering the reads
		// mixes up the fields.
		switch (buf.type) {
		// value dialogs
		case -94:
			return new CommandMenu(stack, buf.readInt());
		case -98:
			return new ScreenPage(Game.getInstance().currentScreen, buf.readUTF());
		case -88:
			Player.getInstance().value = buf.readInt();
			return new CachedPage(stack);
		case -46: { // type, then the current values of the four settings
			// The page is created before the four settings are read; the settings go to the shared
			// Settings object, not to the page.
			SettingsPage page = new SettingsPage(null, buf.readByte());
			Settings current = Settings.getCurrent();
			current.firstSetting = buf.readInt();
			current.secondSetting = buf.readInt();
			current.thirdSetting = buf.readInt();
			current.fourthSetting = buf.readInt();
			return page;
		}
		// quantity dialogs: PageView hands its value on to the stack, whose limit the message sets
		case 118:
			Session.get().id = buf.readUTF();
			return new PageSet(stack, Session.get());
		case 21:
			// The limit is applied before PageView is built, so the page sees it.
			stack.applyLimit(buf.readInt(), 0);
			return new PageView(null, stack);
		// amount transfer from the player's money
		case 22:
			Player.getInstance().money = buf.readInt();
			return new PageCollector(null, new Account());
		// text entry
		case 23:
			return new LineLayout(null, null);
		// The cast is needed because the switch is on a byte; 190 becomes -66.
		case (byte) 190:
			stack.writeEntry(buf.readUTF(), null, buf.readByte());
			// Returns whatever page the stack's cursor holds after writeEntry.
			return stack.cursor;
		case -128:
			return messageBox(stack, buf);
		// pages of the server's content and menus
		case PAGE:
		case -83:
			return new ContentPage(stack, buf);
		case -114:
			return new MenuItems();
		case -41: // the player's name, the options state and whether help is shown
			Context.displayName = buf.readUTF();
			Context.current().options.state = buf.readInt();
			Context.current().visible = buf.readBoolean();
			return new PageRenderer(stack);
		case -89:
			return new MessageDialog(buf.readUTF(), stack);
		case 25:
			return new CommandList(0, 0, new WindowManager(), buf.readUTF(), buf.readUTF());
		case 26:
			return new PageSource(10, 10, 200, host, buf.readUTF(), true, true, true);
		case 27:
			return new Pipeline(10, 10, 200, new Owner((byte) 1, 0, 0, 0, 0, 1, 0), buf.readUTF());
		case 28: { // the shop: text, the task's money (flag), count and item, then the entries (value, count)
			String text = buf.readUTF();
			StartTask task = new StartTask(null, false);
			task.state = 5;
			task.flag = buf.readInt();
			task.count = buf.readInt();
			// The item goes into the task's third slot.
			task.slots[2].itemId = buf.readInt();
			Vector entries = new Vector();
			while (more(buf)) {
				TaskEntry entry = new TaskEntry();
				entry.value = buf.readInt();
				entry.count = buf.readInt();
				entries.addElement(entry);
			}
			// TaskRunner's entries are always replaced; a shop message without entries leaves an
			// empty array.
			TaskRunner.get().entries = new TaskEntry[entries.size()];
			entries.copyInto(TaskRunner.get().entries);
			return new PurchaseBox(10, 10, 200, task, text, false);
		}
		case 29:
			return new TextLayoutPage(10, 10, 200, host, buf.readInt());
		case 30:
			return new ChatCommands(Game.getInstance().currentScreen, buf.readUTF(), strings(buf), 0);
		case 31:
		case 32: {
			String title = buf.readUTF();
			Vector labels = new Vector();
			Vector values = new Vector();
			while (more(buf)) {
				labels.addElement(buf.readUTF());
				// Each row is a label followed by an int. A message that ends after a label makes
				// readInt throw, and the message then goes to the stack as an event.
				values.addElement(Integer.valueOf(buf.readInt()));
			}
			String[] labelArray = new String[labels.size()];
			labels.copyInto(labelArray);
			int[] valueArray = new int[values.size()];
			for (int i = 0; i < valueArray.length; i++) {
				valueArray[i] = ((Integer) values.elementAt(i)).intValue();
			}
			return buf.type == 31 ? new ResultCollector(stack, title, labelArray, valueArray) : new ConstantTable(stack, title, labelArray, valueArray);
		}
		case 33:
			return new ArgumentBuilder(10, 10, host, buf.readUTF());
		case 34:
			return new ChatHandler();
		case 35:
			return new PageScreen(Game.getInstance().currentScreen, buf.readInt(), buf.readUTF(), 0);
		case 36:
			return new StringTableScreen(buf.readUTF(), stack);
		default:
			return null;
		}
	}

	/*
	 * The panels a server message opens on the current screen (drawn and ticked by GameScreen, input from
	 * ScreenController), their values read from the message; false when the type opens none.
	 */
	static boolean openPanel(PanelContainer screen, DataBuffer buf) throws IOException {
		switch (buf.type) {
		case 40: { // timer: time limit and reserve time (s); dragged by a ViewportClamper
			GameSession session = GameSession.getInstance();
			// Seconds become milliseconds in long arithmetic, so large values do not overflow int,
			// e.g. 90 gives 90000.
			session.timeLimit = buf.readInt() * 1000L;
			session.reserveTime = buf.readInt() * 1000L;
			session.timerStart = TimeUtils.now();
			TimerView timer = new TimerView(0, 20, screen);
			// The drag handle covers the whole timer and is placed at the timer's position.
			ViewportClamper handle = new ViewportClamper((byte) 0, 0, 0, timer.width, timer.height, 1, 1);
			handle.target = timer;
			handle.setPosition(timer.x, timer.y);
			timer.widgets.addElement(handle);
			screen.add(timer);
			return true;
		}
		case 41: { // choice panel: selected row, both command ids, then the row values
			int selected = buf.readInt();
			Command command = new Command(buf.readInt(), 0, 0, 0, 0, null, null);
			Command next = new Command(buf.readInt(), 0, 0, 0, 0, null, null);
			Vector values = new Vector();
			while (more(buf)) {
				values.addElement(Integer.valueOf(buf.readInt()));
			}
			int[] rowValues = new int[values.size()];
			for (int i = 0; i < rowValues.length; i++) {
				rowValues[i] = ((Integer) values.elementAt(i)).intValue();
			}
			Label label = new Label((byte) 1, 5, 60, 220, 110, 20, rowValues.length);
			label.selection.index = selected;
			addPanel(screen, 0, 0, new TileRenderer(5, 60, label, rowValues, command, next));
			return true;
		}
		case 42: { // config row: name, mode 0..3 (an element of its panel)
			Panel panel = addPanel(screen, 0, 0, null);
			panel.widgets.addElement(new ConfigCommand(240, 60, 1, buf.readUTF(), panel, 0, 0, buf.readInt()));
			return true;
		}
		case 43: { // menu group: title, selected entry, entries (one panel each)
			Items group = new Items(buf.readUTF(), buf.readInt());
			// One panel per remaining string, 20 pixels apart from y 110, e.g. the third entry
			// sits at 150.
			for (int y = 110; more(buf); y += 20) {
				addPanel(screen, 240, y, new Menu(240, y, buf.readUTF(), MainCanvas.getInstance().stack, group));
			}
			return true;
		}
		case 44: { // menu screen element: text, button style
			MenuScreen element = new MenuScreen(240, 200, 0, 0, buf.readUTF(), null, 0, 0, buf.readInt());
			// Started before it is added to the screen.
			element.onStart();
			addPanel(screen, 0, 0, element);
			return true;
		}
		default:
			return false;
		}
	}

	// one widget on a panel at (x, y) of the screen
	static Panel addPanel(PanelContainer screen, int x, int y, Widget widget) {
		Panel panel = new Panel();
		panel.setPosition(x, y);
		if (widget != null) {
			panel.widgets.addElement(widget);
		}
		screen.add(panel);
		return panel;
	}

	/*
	 * Message box (-128): text, type 0..4, then optionally the countdown seconds (types 3, 4) and one or two
	 * button ids (10000..10010, 20000) in place of the OK button; 10004 or 10005 adds the input line they send.
	 */
	static PageEntry messageBox(ObjectPool stack, DataBuffer buf) throws IOException {
		PageEntry box = new PageEntry(buf.readUTF(), stack, buf.readByte());
		// Without a button id in the message, the box keeps its own type as the action.
		box.actionId = box.type; // the type button 10002 sends
		// The countdown is read only for types 3 and 4, and only when bytes remain.
		if ((box.type == 3 || box.type == 4) && more(buf)) {
			box.countdown = buf.readInt();
		}
		int[] ids = new int[2];
		int n = 0;
		// At most two button ids are read; anything after them is ignored.
		while (n < 2 && more(buf)) {
			ids[n++] = buf.readInt();
		}
		if (n > 0) {
			// The default buttons are removed only when the message brings its own.
			box.items.clear();
		}
		if (n == 1) {
			box.placeCentredButton(Texts.okLabel, ids[0]);
		} else if (n == 2) {
			box.addPrimaryButton(Texts.okLabel, ids[0]);
			box.placeRightButton(Labels.cancel, ids[1]);
		}
		for (int i = 0; i < n; i++) {
			if (ids[i] == 10004 || ids[i] == 10005) {
				// A single input line is added even when both ids ask for one.
				box.addText(box.width / 2 - 50, 75, 100, "", 0);
				break;
			}
		}
		return box;
	}

	// the packed strings up to the end of the message
	static String[] strings(DataBuffer buf) throws IOException {
		Vector v = new Vector();
		while (more(buf)) {
			v.addElement(buf.readUTF());
		}
		String[] s = new String[v.size()];
		v.copyInto(s);
		return s;
	}

	static boolean more(DataBuffer buf) throws IOException {
		// A buffer without a reader counts as fully read.
		return buf.reader != null && buf.reader.available() > 0;
	}

	public void onStop() {
		ArrayLoader.getInstance().connected = false;
	}

	// the connection broke: connect again
	public void onReset() {
		ArrayLoader loader = ArrayLoader.getInstance();
		loader.connected = false;
		// The loader is started only when it is not already running, so repeated resets do not
		// start it twice.
		if (!loader.running) {
			loader.start(true);
		}
	}
}
