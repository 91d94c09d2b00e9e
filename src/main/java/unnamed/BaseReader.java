// Dialog base of Tokens (the clicks of the option popup): maps the click of the root dispatch onto
// process(ReaderContext); painted by OptionListWriter.
package unnamed;

public abstract class BaseReader extends OptionListWriter {
	public void process(ReaderContext area, int x, int y) {
	}

	// the rows and the popup's buttons (also -7) reach process
	@Override
	public void buttonPressed(Button b) {
		// Presses are routed through the click hook, so buttons and rows both end in process.
		clickHook(b, b.x, b.y);
	}

	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		// Any other area is dropped.
		if (area instanceof ReaderContext || area instanceof Button) {
			process(asArea(area, ReaderContext.class, ReaderContext::new), x, y);
		}
	}
}
