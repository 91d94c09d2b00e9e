// Dialog base of Tokens: maps the click of the root dispatch onto process(ReaderContext).
package unnamed;

public abstract class BaseReader extends PageBase {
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
