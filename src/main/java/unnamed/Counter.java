package unnamed;

// Scroll offsets of a list, owner of popups, and the program's pause state (several roles).
public class Counter extends Canvas implements Tally, EventSource {
	public int count;
	// scroll offsets of a list (x, y), see RangeCalculator
	public int step;
	// sort flag and label (CounterComparator)
	public boolean flag;
	public String label;
	// page that receives the clicks and events of this owner (PageBase.onEventSelect)
	public ScreenBase list;
	// pause state of the program (GameScreen pause/resume)
	public boolean enabled;
	public boolean paused;
	public boolean dirty;
	// translation origin (kept equal by moved())
	public int originX, originY;

	@Override
	protected void moved() {
		// Keeps the origin equal to the current translation after every move.
		originX = translateX;
		originY = translateY;
	}

	// The program's owner of the page stack
	public static Counter getInstance() {
		return MainCanvas.getInstance();
	}

	public static Counter instance() {
		return getInstance();
	}

	// The page stack this owner closes its popups on
	public BasePageCache pageStack() {
		return MainCanvas.getInstance().stack;
	}

	// Closes a popup owned by this counter (event -7 of the page stack)
	public void close(ScreenBase page) {
		// Does nothing while there is no page stack.
		if (pageStack() != null) {
			pageStack().pageEventFrom(-7, page, this);
		}
	}

	public void back(ScreenBase page) {
		close(page);
	}

	public void closePage(ScreenBase page) {
		close(page);
	}

	// Pause: the pointer state of the pages is dropped (and the drawing style reset)
	public void reset() {
		// The parent reset runs first, then a redraw is flagged. The pointer is cancelled only
		// when a cursor exists.
		super.reset();
		dirty = true;
		if (pageStack() != null && pageStack().cursor != null) {
			pageStack().cursor.cancelPointer();
		}
	}

	// Resume: pages are drawn again
	public void update() {
		dirty = true;
	}

	public void repaint() {
		dirty = true;
	}

	// On exit: pointer state is dropped, then the pages
	public void resetForExit() {
		// Only pointer state is dropped here. Pages are cleared by release().
		reset();
	}

	public void release() {
		// Fetched once so that clearing, re-adding and the cursor reset all act on the same stack.
		BasePageCache stack = pageStack();
		if (stack != null) {
			// After clearing, the stack itself is re-added as its only page. Adding before
			// clearing would remove it too.
			stack.pages.removeAllElements();
			stack.pages.addElement(stack);
			stack.resetCursor();
		}
	}

	// alpha in percent (setAlpha) and its restore (resetStyle)
	public void setAlphaPercent(int percent) {
		setAlpha(percent);
	}

	public void restoreStyle() {
		resetStyle();
	}
}
