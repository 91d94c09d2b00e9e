// Dialog base of ConstantTable (an option popup with values): keeps the owner, title and option labels.
package unnamed;

import java.util.Vector;

public abstract class BaseTable extends PageBase {
	public static Pacer engine = new Pacer();
	public static Logger logger = Logger.getLog();
	public String[] optionLabels;
	public int[] optionValues;
	public int startOffset, endOffset;
	public String title = "";
	private ListView list;

	// start / wait helper of the table's worker
	public static class Pacer {
		public long started;

		public void start() {
			started = Utils.currentTime();
		}

		public void process(int millis) {
			Utils.sleep(millis);
		}
	}

	public void handle(int code, Object data, Payload source) {
	}

	// Keeps the owner, the title and the labels and lays out the option rows
	public void prepare(BasePageCache cache, String title, String[] labels) {
		this.pageCache = cache;
		this.title = title;
		this.optionLabels = labels;
		// labels must not be null; its length sets the number of rows.
		list = layoutOptions(labels.length);
	}

	@Override
	protected void paintHooks(Canvas g) {
		paintOptions(g, title, optionLabels, list);
	}

	@Override
	public Vector getPages() {
		Vector v = new Vector();
		if (list != null) {
			// The hit area uses id 1001 and exists only after prepare.
			v.addElement(list.createHitArea(1001, this));
		}
		return v;
	}

	// a chosen row closes the popup and hands its value to the owner stack's current page as an event
	@Override
	public void clickArea(RangeCalculator area, int px, int py) {
		// A click with no active row goes to the base handling.
		if (area instanceof ReaderContext && list.activeIndex >= 0) {
			int i = list.activeIndex;
			// The popup is closed before the value is handed on.
			close();
			// The value is the row's entry in optionValues if there is one, else the row index;
			// with no values, row 2 sends 2.
			pageCache.handleEvent(optionValues != null && i < optionValues.length ? optionValues[i] : i, optionLabels[i]);
		} else {
			super.clickArea(area, px, py);
		}
	}

	@Override
	public void pageEventFrom(int code, Object data, Object source) {
		// A source of another type reaches handle as null.
		handle(code, data, source instanceof Payload ? (Payload) source : null);
	}
}
