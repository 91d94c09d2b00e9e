// Dialog base of ResultCollector (an option popup with values): keeps the owner, title and option names.
package unnamed;

import java.util.Vector;

public abstract class BaseCollector extends PageBase {
	public BasePageCache parentPage;
	public Callback callback;
	public String[] optionNames;
	public int[] optionValues;
	public String title = "";
	// the option list; createHitArea makes its hit area
	public ListView optionList;

	public Vector collectEntries() {
		return new Vector();
	}

	// Keeps the owner, the title and the names and lays out the option rows
	public void init(BasePageCache target, String title, String[] names) {
		this.parentPage = target;
		// The owner is also the stack that close() hands the page back to.
		this.pageCache = target;
		this.title = title;
		this.optionNames = names;
		// names must not be null; its length sets the number of rows.
		optionList = layoutOptions(names.length);
	}

	@Override
	protected void paintHooks(Canvas g) {
		paintOptions(g, title, optionNames, optionList);
	}

	@Override
	public Vector getPages() {
		return collectEntries();
	}

	// a chosen row closes the popup and its value goes to the callback, else to the owner stack's current page;
	// then the page's event hook gets the area's id
	@Override
	public void clickArea(RangeCalculator area, int px, int py) {
		if (area instanceof ReaderContext) {
			int i = optionList.activeIndex;
			// A row without a matching value neither closes the popup nor reports a choice.
			if (i >= 0 && optionValues != null && i < optionValues.length) {
				// The popup is closed before the value is handed on, so the receiver no longer
				// sees it open.
				close();
				if (callback != null) {
					callback.chosen(optionValues[i]);
				} else {
					parentPage.handleEvent(optionValues[i], optionNames[i]);
				}
			}
			// This runs for every ReaderContext click, whether or not a row was chosen.
			pageEvent(area.areaId, area);
		} else {
			super.clickArea(area, px, py);
		}
	}
}
