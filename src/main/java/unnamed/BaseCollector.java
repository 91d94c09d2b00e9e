// Dialog base of ResultCollector (an option popup with values): keeps the owner, title and option names.
package unnamed;

import java.util.Vector;

public abstract class BaseCollector extends PageBase {
	public BasePageCache parentPage;
	public Callback callback;
	public String[] optionNames;
	public int[] intArray;
	public String title = "";
	// the option list; buildEntry makes its hit area
	public ListView entryBuilder;

	public Vector collectEntries() {
		return new Vector();
	}

	// Keeps the owner, the title and the names and lays out the option rows
	public void init(BasePageCache target, String title, String[] names) {
		this.parentPage = target;
		this.pageCache = target;
		this.title = title;
		this.optionNames = names;
		entryBuilder = layoutOptions(names.length);
	}

	@Override
	protected void paintHooks(Canvas g) {
		paintOptions(g, title, optionNames, entryBuilder);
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
			int i = entryBuilder.activeIndex;
			if (i >= 0 && intArray != null && i < intArray.length) {
				close();
				if (callback != null) {
					callback.chosen(intArray[i]);
				} else {
					parentPage.handleEvent(intArray[i], optionNames[i]);
				}
			}
			pageEvent(area.markerValue, area);
		} else {
			super.clickArea(area, px, py);
		}
	}
}
