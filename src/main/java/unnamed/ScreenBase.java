package unnamed;

import java.util.Vector;

// Root of every page: bounds, type byte, owner, drawing helpers, button/list factories and the one dispatch.
public abstract class ScreenBase implements Tally, EventSource {
	public int x, y, width, height;
	// type: the page-type byte the page stack compares (BasePageCache.pushPage, cancel); each dialog's
	// constructor copies the alias it sets (flags, mode, pageType, screenType, defaultValue, style) into it
	public int type, mode, style;
	public byte screenType, defaultValue;
	public boolean hasFlag;
	public boolean frameContent;
	// a dialog: setSize also centres it on the screen
	protected boolean centred;
	// buttons, links and text boxes made by the factories; drawn and hit-tested by the root dispatch
	public Vector items = new Vector();
	public Listener listenerRef;
	public BasePageCache pageCache;
	public Counter parent;
	// text of a page used as an input, and the limit of a page used as a data target
	public String text = "";
	public int limit;

	// pointer state of the root dispatch
	private RangeCalculator pressedArea;
	private int pressX, pressY, lastX, lastY;
	// one drawing context per hook type, filled from the frame's Canvas by Canvas.view
	private final Context contextView = new Context();
	private final Marker markerView = new Marker();
	private final DrawContext drawView = new DrawContext();
	// the list clipped by the last beginList
	private BaseSprite clipList;

	public ScreenBase() {
	}

	// ---- geometry ----

	public void setSize(int w, int h) {
		width = w;
		height = h;
		if (centred) {
			// Centring uses integer halves: a 101-wide page on a 320 screen gets x = 160 - 50 =
			// 110.
			setPosition(MainCanvas.getInstance().screenWidth / 2 - w / 2, MainCanvas.getInstance().screenHeight / 2 - h / 2);
		}
	}

	/**
	 * Screen overrides this to mirror the origin, and setSize and bindView both go through it.
	 */
	public void setPosition(int px, int py) {
		x = px;
		y = py;
	}

	public void setBounds(int w, int h) {
		setSize(w, h);
	}

	public void setup(int w, int h) {
		setSize(w, h);
	}

	public void init(int px, int py) {
		setPosition(px, py);
	}

	// size the page to the screen (page stack)
	public void bindView(int w, int h) {
		// The position is set before the size, so a centred page ends up centred rather than at
		// 0,0.
		setPosition(0, 0);
		setSize(w, h);
	}

	public void applyLimit(int size, int delta) {
		// For example, size 10 and delta -2 give a limit of 8.
		limit = size + delta;
	}

	public int getLimit() {
		return limit;
	}

	public String getText() {
		return text;
	}

	public int getScreenHeight() {
		return height;
	}

	// ---- closing ----

	// Removes this page from the program's page stack (event -7 of BasePageCache.onUpdate)
	public void close() {
		// The page's own pageCache takes priority over the program's stack; the stack performs the
		// removal on event -7.
		BasePageCache stack = pageCache != null ? pageCache : MainCanvas.getInstance().stack;
		// If there is no stack, or the page is itself the stack, close does nothing.
		if (stack != null && stack != this) {
			stack.pageEventFrom(-7, this, null);
		}
	}

	public void dismiss() {
		close();
	}

	public void closePage() {
		close();
	}

	// ---- factories (buttons, links, text boxes) ----

	public Button makeButton(int px, int py, String label, Tally owner, int id, int icon) {
		// An empty or null label gives a 20x20 button; a labelled button is 60 by 22, or 74 wide
		// with icon 7.
		int w = label == null || label.length() == 0 ? 20 : icon == 7 ? 74 : 60;
		int h = label == null || label.length() == 0 ? 20 : 22;
		Button b = new Button(px, py, w, h, label, owner, id, icon);
		items.addElement(b);
		return b;
	}

	// button factories the dialog subclasses call
	public Button addButton(int px, int py, String label, PageBase owner, int id, int icon) {
		return makeButton(px, py, label, owner, id, icon);
	}

	public Button createButton(int px, int py, String label, PageBase owner, int id, int icon) {
		return makeButton(px, py, label, owner, id, icon);
	}

	public PageLink createPageLink(int px, int py, String label, Tally owner, int id) {
		PageLink link = new PageLink(px, py, label, owner, id);
		items.addElement(link);
		return link;
	}

	public TextBox createTextBox(int px, int py, int w, String value, Tally owner, int id) {
		TextBox box = new TextBox(px, py, w, value, owner, id);
		items.addElement(box);
		return box;
	}

	// Shows a button made by a factory (adds it again if it was removed)
	public void activate(Button b) {
		if (b == null) {
			return;
		}
		b.hidden = false;
		// The contains check stops a button being listed, drawn and hit twice.
		if (!items.contains(b)) {
			items.addElement(b);
		}
	}

	// Adds an input component (text box, field) to the page
	public void addInputComponent(Object component) {
		// Null and already-listed components are ignored.
		if (component != null && !items.contains(component)) {
			items.addElement(component);
		}
	}

	public void addCenterButton(String label, int id) {
		// The offset 30 is half the 60 px labelled width; for example, width 200 puts the button
		// at x = 70, 29 px above the bottom edge.
		makeButton(width / 2 - 30, height - 29, label, this, id, -8);
	}

	public void addBottomButton(String label, int id) {
		addCenterButton(label, id);
	}

	// The stack's pages changed: pages below the top one lose their pointer state
	public void cancelLowerPointers(Vector pages) {
		// size() - 1 leaves out the last page, taken as the top; an empty or one-page list does
		// nothing.
		for (int i = 0; i < pages.size() - 1; i++) {
			Object o = pages.elementAt(i);
			if (o instanceof ScreenBase && o != this) {
				((ScreenBase) o).cancelPointer();
			}
		}
	}

	public void cancelPointer() {
		// A button that is held down is unlit before the press is forgotten.
		if (pressedArea instanceof Button) {
			((Button) pressedArea).pressed = false;
		}
		pressedArea = null;
	}

	// ---- drawing helpers ----

	// Grey level for the small palette numbers (55, 56...) passed to the fills; ARGB values pass through
	static int colour(int c) {
		// Values 0..255 become an opaque grey with that value in each of R, G and B (55 ->
		// 0xFF373737); anything else, negatives included, is used as ARGB.
		if (c >= 0 && c < 256) {
			return 0xFF000000 | (c << 16) | (c << 8) | c;
		}
		return c;
	}

	// Body fill (ctx, x, y, w, h, s, fill, border): s > 0 adds an inner line
	public void drawPanel(Canvas g, int px, int py, int w, int h, int s, int fill, int border) {
		g.setColor(colour(fill));
		g.fillRect(px, py, w, h);
		g.setColor(colour(border));
		// Using w - 1 and h - 1 keeps the outline inside the filled w by h rectangle.
		g.drawRect(px, py, w - 1, h - 1);
		if (s > 0) {
			// OR only sets bits, so the inner line, inset 2 px, is never darker than the border.
			g.setColor(colour(border) | 0xFF202020);
			g.drawRect(px + 2, py + 2, w - 5, h - 5);
		}
	}

	// Titled frame (ctx, x, y, w, h, title, kind, highlight); x, y are screen coordinates
	public void drawFrame(Canvas g, int px, int py, int w, int h, Object title, byte kind, boolean highlight) {
		// Subtracting the page position turns screen coordinates into page-local ones;
		// paintOptions passes x, y and so draws at 0,0.
		int fx = px - x, fy = py - y;
		// kind serves as drawPanel's inner-line flag; 40 and 90 go through colour() as greys.
		drawPanel(g, fx, fy, w, h, kind, 40, 90);
		g.setColor(highlight ? 0xFF5AB9B4 : 0xFF2A3A4A);
		// This is a 26 px title bar inside the 2 px border, with the title centred 8 px down.
		g.fillRect(fx + 2, fy + 2, w - 4, 26);
		TextRenderer.drawText(TextRenderer.titleFont, g, title == null ? "" : String.valueOf(title), fx + w / 2, fy + 8,
				2, -2560, -16777216);
	}

	public void drawFrame(Canvas g, int px, int py, int w, int h, int s, int fill, int border) {
		drawPanel(g, px, py, w, h, s, fill, border);
	}

	public void fillRect(Canvas g, int px, int py, int w, int h, int s, int fill, int border) {
		drawPanel(g, px, py, w, h, s, fill, border);
	}

	public void render(Canvas g, int px, int py, int w, int h, int s, int fill, int border) {
		drawPanel(g, px, py, w, h, s, fill, border);
	}

	// A text cell: align byte 0 = left, 1 = right edge at x, 2 = centred
	public void drawCell(Canvas g, int px, int py, String s, byte align) {
		TextRenderer.drawText(TextRenderer.font, g, s, px, py, align, -3089954, -16777216);
	}

	// An option popup: the titled frame and one text row per option, the selected one lit
	public void paintOptions(Canvas g, String title, Object[] labels, ListView list) {
		drawFrame(g, x, y, width, height, (Object) title, (byte) 2, false);
		for (int i = 0; labels != null && i < labels.length; i++) {
			// Rows start 32 px down, under the title bar, and are 17 px apart; list is
			// dereferenced for each row, so it must not be null when labels has entries.
			TextRenderer.draw(TextRenderer.font, g, String.valueOf(labels[i]), 14, 32 + i * 17, 0,
					i == list.activeIndex ? -2560 : -1, -16777216);
		}
	}

	// Draws one button (used by Button.render and for page-buttons)
	public static void drawButton(Canvas g, int bx, int by, int w, int h, String label, int icon, boolean lit,
			boolean disabled) {
		// A labelled button gets a filled box with centred text; an empty label gives a red box
		// crossed by two diagonals.
		if (label != null && label.length() > 0) {
			g.setColor(disabled ? 0xFF3A3A3A : lit ? 0xFF5AB9B4 : 0xFF2E4E6E);
			g.fillRect(bx, by, w, h);
			g.setColor(0xFFD0D9DE);
			g.drawRect(bx, by, w - 1, h - 1);
			TextRenderer.drawText(TextRenderer.font, g, label, bx + w / 2, by + h / 2 - 6, 2,
					disabled ? 0xFF808080 : -1, -16777216);
		} else {
			g.setColor(lit ? 0xFFFF0000 : 0xFF6F2E2E);
			g.fillRect(bx, by, w, h);
			g.setColor(-1);
			g.drawLine(bx + 4, by + 4, bx + w - 5, by + h - 5);
			g.drawLine(bx + w - 5, by + 4, bx + 4, by + h - 5);
		}
		// An icon of 0 or below draws no sprite; addCenterButton passes -8, so its buttons have
		// none.
		if (icon > 0) {
			Sprites.draw(g, icon, 0, bx + w / 2, by + h / 2, 3);
		}
	}

	// Draws the buttons, links and text boxes of items
	public void paintItems(Canvas g) {
		paintItems(g, items);
	}

	public static void paintItems(Canvas g, Vector items) {
		for (int i = 0; i < items.size(); i++) {
			Object o = items.elementAt(i);
			// This loop draws only Button and TextBox instances.
			if (o instanceof Button) {
				((Button) o).render(g);
			} else if (o instanceof TextBox) {
				((TextBox) o).render(g);
			}
		}
	}

	// ---- list widgets ----

	// Begin clip: translate to the list's scrolled content and clip to its window
	public void beginList(Canvas g, BaseSprite list) {
		clipList = list;
		// The current translation is saved on the list so endList can return to it; each beginList
		// needs a matching endList.
		list.savedX = g.translateX;
		list.savedY = g.translateY;
		// The clip falls back on the list's own rectangle while content is shifted by the scroll:
		// list x 10 with count 5 gives origin 5 and a clip from local 5, which is 10 on screen.
		g.translate(list.x - list.count, list.y - list.step);
		g.setClip(list.count, list.step, list.width, list.height);
	}

	// End clip: back to the page origin
	public void endList(Canvas g, BaseSprite list) {
		g.resetClip();
		restoreOrigin(g, list.savedX, list.savedY);
	}

	// End clip of the list of the last beginList
	public void endList(Canvas g) {
		// Does nothing before the first beginList.
		if (clipList != null) {
			endList(g, clipList);
		}
	}

	// Restores a saved translation origin
	public void restoreOrigin(Canvas g, int tx, int ty) {
		// translate is relative, so only the difference is applied; afterwards translateX/Y equal
		// tx/ty.
		g.translate(tx - g.translateX, ty - g.translateY);
	}

	public void beginFrameList(Context g, Frame list) {
		beginList(g, list);
	}

	public void clearClip(Context g) {
		g.resetClip();
	}

	public void restoreContextOrigin(Context g, int tx, int ty) {
		restoreOrigin(g, tx, ty);
	}

	// One button-list per page-button, so a button can be pressed like a one-row list
	public Frame[] createFrames(Page[] pages) {
		Frame[] frames = new Frame[pages.length];
		for (int i = 0; i < pages.length; i++) {
			// A null page leaves a null frame at the same index, so frames stay aligned with
			// pages.
			if (pages[i] != null) {
				frames[i] = new Frame((byte) 1, pages[i].x, pages[i].y, pages[i].width, pages[i].height, pages[i].height, 1);
			}
		}
		return frames;
	}

	// Keeps each button-list on its button and clears the press state when the pointer left it
	public void updateFrames(Page[] pages, Frame[] frames) {
		// Stops at the shorter array and skips null entries on either side.
		for (int i = 0; i < pages.length && i < frames.length; i++) {
			if (pages[i] != null && frames[i] != null) {
				frames[i].x = pages[i].x;
				frames[i].y = pages[i].y;
				frames[i].width = pages[i].width;
				frames[i].height = pages[i].height;
				frames[i].reset();
			}
		}
	}

	// Per frame: keeps each list on its button and lights the button while it is pressed
	public void layoutButtons(Button[] buttons, BaseSprite[] lists) {
		for (int i = 0; i < buttons.length && i < lists.length; i++) {
			if (buttons[i] != null && lists[i] != null) {
				lists[i].x = buttons[i].x;
				lists[i].y = buttons[i].y;
				lists[i].reset();
				// Any pressed row 0 or above lights the button; -1 turns it off.
				buttons[i].hovered = lists[i].pressedRow >= 0;
			}
		}
	}

	// Draws the buttons at the page origin (ox, oy)
	public void paintButtons(Canvas g, Button[] buttons, int ox, int oy) {
		// The origin is restored first, so buttons draw relative to ox, oy whatever list
		// translation is still active.
		restoreOrigin(g, ox, oy);
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] != null) {
				buttons[i].render(g);
			}
		}
	}

	// Draws the page-buttons (origin restored to ox, oy first)
	public void paintFooter(Context g, Page[] pages, int ox, int oy) {
		restoreOrigin(g, ox, oy);
		for (int i = 0; i < pages.length; i++) {
			Page p = pages[i];
			// Hidden pages are skipped, and none is drawn lit.
			if (p != null && !p.hidden) {
				drawButton(g, p.x, p.y, p.width, p.height, p.label, p.icon, false, p.disabled);
			}
		}
	}

	// ---- hooks (empty: subclasses override the ones they use) ----

	public void draw(Context g) {
	}

	public void onLayout(Marker g) {
	}

	public void drawContent(DrawContext g) {
	}

	public Vector getList() {
		return null;
	}

	public Vector getPages() {
		return null;
	}

	public void onEventIntArray(SpriteState area, int px, int py) {
	}

	public void onAreaClick(SpriteState area, int px, int py) {
	}

	public void update(Widget area, int px, int py) {
	}

	public void onEventClick(ScreenEvent area, int px, int py) {
	}

	public void onEvent(int code, Object data) {
	}

	public void onUpdate(int code, Object data) {
	}

	public void onEventSelect(int code, Object data, EventSource source) {
	}

	public void onEvent(int code, Object data, Counter source) {
	}

	public void onEventFrom(int code, Object data, Counter source) {
	}

	public void onUpdate(int code, Object data, Counter source) {
	}

	public void onUpdate() {
	}

	public void onFrame() {
	}

	public void onLoad() {
	}

	// event-2 / event-3 that a page stack hands on to its current page
	public void handleEvent(int code, Object data) {
		// Only a BasePageCache forwards the event; on any other page this does nothing.
		ScreenBase top = this instanceof BasePageCache ? ((BasePageCache) this).cursor : null;
		// Keeps a stack from handing the event to itself.
		if (top != null && top != this) {
			top.pageEvent(code, data);
		}
	}

	public void handleUpdate(int code, Object data, Counter source) {
		ScreenBase top = this instanceof BasePageCache ? ((BasePageCache) this).cursor : null;
		if (top != null && top != this) {
			top.pageEventFrom(code, data, source);
		}
	}

	// ---- root dispatch ----

	public void paintPage(Canvas g) {
		// Aliases are synced before any hook reads them.
		syncAliases();
		// Hooks and items draw in page-local coordinates, and the translation is undone
		// afterwards.
		g.translate(x, y);
		paintHooks(g);
		// Items are drawn after the hooks, so they appear over the page content.
		paintItems(g);
		g.translate(-x, -y);
	}

	// The draw hooks at the page origin; a dialog base overrides it with the hooks of its subclasses
	protected void paintHooks(Canvas g) {
		draw(g.view(contextView));
		onLayout(g.view(markerView));
		drawContent(g.view(drawView));
	}

	// Copies width/height/origin into the alias fields a dialog base's subclasses read
	protected void syncAliases() {
	}

	// The hit list: the hook lists of a dialog base first (hookAreas), then this class's own, then the items
	public Vector hitAreas() {
		syncAliases();
		Vector v = hookAreas();
		addAll(v, getList());
		// a hit list's first area is on top (full-body areas come last), so it is added reversed
		Vector pages = getPages();
		for (int i = pages == null ? -1 : pages.size() - 1; i >= 0; i--) {
			v.addElement(pages.elementAt(i));
		}
		for (int i = 0; i < items.size(); i++) {
			Object o = items.elementAt(i);
			// Hidden buttons are left out, so they cannot be hit; items that are not a
			// RangeCalculator are skipped.
			if (o instanceof Button && ((Button) o).hidden) {
				continue;
			}
			if (o instanceof RangeCalculator) {
				v.addElement(o);
			}
		}
		return v;
	}

	// The hit-list hooks of a dialog base (their areas lie below the page's own)
	protected Vector hookAreas() {
		return new Vector();
	}

	protected static void addAll(Vector to, Vector from) {
		// A null list adds nothing.
		if (from != null) {
			for (int i = 0; i < from.size(); i++) {
				to.addElement(from.elementAt(i));
			}
		}
	}

	public void clickArea(RangeCalculator area, int px, int py) {
		if (area instanceof Button) {
			// A disabled button takes the click, and nothing else runs for it.
			if (!((Button) area).disabled) {
				buttonPressed((Button) area);
			}
			return;
		}
		// A text box only starts editing; no hook sees the click.
		if (area instanceof TextBox) {
			((TextBox) area).edit();
			return;
		}
		// The checks are not exclusive: an area reaches every hook whose type it has, and then
		// clickHook.
		if (area instanceof SpriteState) {
			onEventIntArray((SpriteState) area, px, py);
			onAreaClick((SpriteState) area, px, py);
		}
		if (area instanceof Widget) {
			update((Widget) area, px, py);
		}
		if (area instanceof ScreenEvent) {
			onEventClick((ScreenEvent) area, px, py);
		}
		clickHook(area, px, py);
	}

	// A factory button: -7 closes the page, other ids reach the click hook like an area with that id
	public void buttonPressed(Button b) {
		if (b.id == -7) {
			close();
		} else {
			clickHook(b, b.x, b.y);
		}
	}

	// The click hook of a dialog base (areas that are not buttons or text boxes, and the buttons' ids).
	// Default: a button's id is an event-2 of the page and reaches onAreaClick (SpriteState with the id).
	protected void clickHook(RangeCalculator area, int px, int py) {
		if (area instanceof Button) {
			pageEvent(area.areaId, area);
			// A Button that is not a SpriteState is rebuilt as one with the same id and rectangle,
			// as a new object on each click.
			onAreaClick(asArea(area, SpriteState.class, SpriteState::new), px, py);
		}
	}

	// The same hit rectangle under the area type a hook takes
	protected interface AreaType<T> {
		T make(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner);
	}

	protected static <T extends RangeCalculator> T asArea(RangeCalculator a, Class<T> type, AreaType<T> make) {
		// An area already of the type is returned as is; otherwise a new one is made with the same
		// id, rectangle, list and owner.
		return type.isInstance(a) ? type.cast(a)
				: make.make(a.areaId, a.areaLeft, a.areaTop, a.areaRight, a.areaBottom, a.areaList, a.areaOwner);
	}

	// aliases used by Counter.list
	public void addElement(RangeCalculator area, int px, int py) {
		clickArea(area, px, py);
	}

	public void dispatchEvent(int code, Object data, EventSource source) {
		pageEventFrom(code, data, source);
	}

	public void pageEvent(int code, Object data) {
		onEvent(code, data);
		onUpdate(code, data);
	}

	public void pageEventFrom(int code, Object data, Object source) {
		// A null source reaches every hook, while a typed source reaches only the hooks of its
		// types; both branches run for a source that is both types.
		if (source == null || source instanceof EventSource) {
			onEventSelect(code, data, (EventSource) source);
		}
		if (source == null || source instanceof Counter) {
			onEvent(code, data, (Counter) source);
			onEventFrom(code, data, (Counter) source);
			onUpdate(code, data, (Counter) source);
		}
	}

	public void pageTick() {
		onUpdate();
		onFrame();
		onLoad();
	}

	// topmost area under the page-local point, or null
	protected RangeCalculator areaAt(int px, int py) {
		Vector v = hitAreas();
		// The scan runs from the end, so later areas win where they overlap; right and bottom
		// edges are exclusive.
		for (int i = v.size() - 1; i >= 0; i--) {
			RangeCalculator a = (RangeCalculator) v.elementAt(i);
			if (px >= a.areaLeft && px < a.areaRight && py >= a.areaTop && py < a.areaBottom) {
				return a;
			}
		}
		return null;
	}

	public boolean contains(int px, int py) {
		// Uses screen coordinates; right and bottom edges are exclusive, so a zero-size page
		// contains nothing.
		return px >= x && py >= y && px < x + width && py < y + height;
	}

	public boolean pointerPressed(int px, int py) {
		// Areas are page-local, so the screen point is shifted by the page position.
		int lx = px - x, ly = py - y;
		pressedArea = areaAt(lx, ly);
		pressX = lastX = px;
		pressY = lastY = py;
		if (pressedArea instanceof Button) {
			((Button) pressedArea).pressed = true;
		}
		// The list gets the point relative to the pressed area's top-left corner.
		if (pressedArea != null && pressedArea.areaList instanceof BaseSprite) {
			((BaseSprite) pressedArea.areaList).press(lx - pressedArea.areaLeft, ly - pressedArea.areaTop);
		}
		// Returns true when the press hit an area or anywhere inside the page bounds.
		return pressedArea != null || contains(px, py);
	}

	public boolean pointerDragged(int px, int py) {
		// The delta is taken from the last event, and the last position updates even when no area
		// is pressed.
		int dx = px - lastX, dy = py - lastY;
		lastX = px;
		lastY = py;
		if (pressedArea == null) {
			return false;
		}
		if (pressedArea.areaList instanceof BaseSprite) {
			BaseSprite list = (BaseSprite) pressedArea.areaList;
			// A list with a dragPage moves that page by the delta instead of taking the drag
			// itself.
			if (list.dragPage != null) {
				list.dragPage.dragBy(dx, dy);
			} else {
				list.drag(px - x - pressedArea.areaLeft, py - y - pressedArea.areaTop);
			}
		}
		// Returns true for every drag that follows a press on an area.
		return true;
	}

	public boolean pointerReleased(int px, int py) {
		RangeCalculator area = pressedArea;
		// Cleared before any hook runs.
		pressedArea = null;
		if (area == null) {
			return contains(px, py);
		}
		if (area instanceof Button) {
			((Button) area).pressed = false;
		}
		BaseSprite list = area.areaList instanceof BaseSprite ? (BaseSprite) area.areaList : null;
		if (list != null) {
			list.release(px - x - area.areaLeft, py - y - area.areaTop);
		}
		// More than 8 px on either axis counts as a drag, not a click: a release 9 px to the right
		// of the press gives no click.
		boolean moved = Math.abs(px - pressX) > 8 || Math.abs(py - pressY) > 8;
		int lx = px - x, ly = py - y;
		// A click also needs the release inside the pressed area, in page-local terms.
		if (!moved && lx >= area.areaLeft && lx < area.areaRight && ly >= area.areaTop && ly < area.areaBottom) {
			clickArea(area, lx, ly);
		}
		// Returns true even when no click fired, because the press started on this page.
		return true;
	}

	// Moves the page by a drag, keeping at least 50 px of it on the screen
	public void dragBy(int dx, int dy) {
		MainCanvas mc = MainCanvas.getInstance();
		// x stays between 50 - width and screenWidth - 50: width 200 on a 320 screen gives
		// -150..270.
		int nx = Math.max(50 - width, Math.min(mc.screenWidth - 50, x + dx));
		// y stays between -10 and screenHeight - 50, so at most 10 px can go above the top.
		int ny = Math.max(-10, Math.min(mc.screenHeight - 50, y + dy));
		setPosition(nx, ny);
	}
}
