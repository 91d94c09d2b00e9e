// Dialog base of Tokens (the click piece of the option popup): maps the click of the root dispatch onto
// process(ReaderContext); painted by the paint piece, OptionListWriter.
package unnamed;

public abstract class BaseReader extends OptionListWriter {
	public void process(ReaderContext area, int x, int y) {
	}

	@Override
	public void clickArea(RangeCalculator area, int x, int y) {
		if (area instanceof ReaderContext) {
			process((ReaderContext) area, x, y);
		} else {
			super.clickArea(area, x, y);
		}
	}

	@Override
	public void buttonPressed(Button b) {
		process(new ReaderContext(b.id, b.fourthValue, b.firstValue, b.thirdValue, b.fifthValue, null, this), b.x, b.y);
	}
}
