/*
 * A game window that keeps five slots, updates them on each tick and draws them over a background
 * image on each frame. Before drawing, a shared Config counter is counted down while it is
 * positive. When it reaches zero, the Registry is released and the frame draws nothing. Exceptions
 * thrown during a tick or a draw go to ErrorReporter instead of propagating.
 */
package unnamed;

import java.util.Vector;

public class ObjectPool extends GameWindow {
	
	@Override
	public void tryApply(Action action, int x, int y) {
		// action code 2002 clears the configuration
		if (equal(action.code, 2002)) {
			Config.getInstance();
			Config.clearAll();
		}
	}
	
	private Slot[] slots = new Slot[5];
	
	public ObjectPool() {
		int i = 0;
		while (less(i, slots.length)) {
			// Each slot receives its index and the total slot count, along with the Registry's
			// width and height.
			slots[i] = new Slot(2, 1, 0, 1, i, slots.length, Registry.getInstance().width, Registry.getInstance().height);
			i++;
		}
		// Caps value 18 at 1, so any value of 1 or below is left unchanged.
		if (greater(ThreadLocals.getInstance().get(18), 1)) {
			ThreadLocals.getInstance().setValue(18, 1);
		}
	}
	
	@Override
	public void onShow() {
		
	}
	
	@Override
	public void tick() {
		try {
			int i = 0;
			// The catch wraps the whole loop, so one failing update skips the remaining slots for
			// this tick.
			while (less(i, slots.length)) {
				slots[i].update();
				i++;
			}
		} catch (Exception ex) {
			ErrorReporter.report(ex);
		}
	}
	
	@Override
	public void onHide() {
		
	}
	
	@Override
	public void onEvent(int code, Object data) {
		
	}
	
	@Override
	public void dispose() {
		
	}
	
	@Override
	public void attach(int code, Object data, EventSource source) {
		
	}
	
	public void refresh() {
		
	}
	
	@Override
	public Vector getEntries() {
		return new Vector<>();
	}
	
	@Override
	public void drain(Holder g) {
		try {
			// A count of 1 becomes 0, triggers releaseAll and skips the frame; a count of 0 or
			// below skips the countdown and lets drawing proceed.
			if (positive(Config.getInstance().count)) {
				Config.getInstance().count -= 1;
				if (isZero(Config.getInstance().count)) {
					Registry.getInstance().releaseAll();
					return;
				}
			}
			g.drawRegion(Config.background, 0, 0, Config.background.width, Config.background.height, 0, Registry.getInstance().width / 2, Registry.getInstance().height / 2, Holder.getScreenWidth(), Holder.getScreenHeight(), 3);
			// subclasses marked with Marker skip drawing the slots
			if (isZero(((Object) this) instanceof Marker ? 1 : 0)) {
				int i = 0;
				while (less(i, slots.length)) {
					slots[i].draw(g);
					i++;
				}
			}
		} catch (Exception ex) {
			ErrorReporter.report(ex);
			return;
		}
	}
	
	// the screen-level page needs no setup of its own; resetAll drops every other page
	public void onSetup() {
		resetCursor();
	}

	public void resetAll() {
		closeTypedPages();
		resetCursor();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}
	
	private static boolean equal(int first, int second) {
		return first == second;
	}
	
	private static boolean greater(int first, int second) {
		return first > second;
	}
	
	private static boolean positive(int value) {
		return value > 0;
	}
	
	private static boolean less(int first, int second) {
		return first < second;
	}
	
}
