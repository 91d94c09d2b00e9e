package unnamed;

import java.util.Hashtable;
import java.util.Iterator;

// The sprite pages by texture id (ArrayLoader.copyPages frees the textures of pages no longer shown).
public class PageLoader {

	private static PageLoader instance;
	// Short texture id -> PageEntry
	public Hashtable map = new Hashtable();

	public static PageLoader getInstance() {
		if (instance == null) {
			instance = new PageLoader();
		}
		return instance;
	}

	// drops the entries whose page has left the page stack
	public static void dropClosedPages() {
		// Entries are removed through the iterator, so the Hashtable is not changed behind the
		// loop.
		Hashtable map = getInstance().map;
		BasePageCache stack = MainCanvas.getInstance().stack;
		for (Iterator it = map.values().iterator(); it.hasNext();) {
			Object page = it.next();
			// With no page stack, every entry is dropped.
			if (stack == null || !stack.pages.contains(page)) {
				it.remove();
			}
		}
	}
}
