package unnamed;

// Owner of hit areas and buttons (a page or a page stack); receives menu selections.
public interface Tally {
	// a menu option was chosen; pages turn it into an event-2 (see ScreenBase.pageEvent)
	default void select(int id, Items items, Menu menu) {
		// Owners that are not pages ignore the selection; menu is not read here.
		if (this instanceof ScreenBase) {
			((ScreenBase) this).pageEvent(id, items);
		}
	}
}
