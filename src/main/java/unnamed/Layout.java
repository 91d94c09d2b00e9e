package unnamed;

public class Layout extends LayoutBase {

	static { initScale(); }

        @Override
        public int getRight(){
	    // Returns baseX plus half of offsetX, because scale[0] is 2; integer division truncates,
	    // so offsetX 5 gives baseX + 2.
	    return baseX + offsetX / (scale)[(" ".length() - " ".length())];
	}
	
	@Override
	public int getBottom(){
	    // Applies the same halving vertically: baseY 10 with offsetY 7 gives 13.
	    return baseY + offsetY / (scale)[(" ".length() - " ".length())];
	}

	public Layout(final int x, final int y) {
		init(x, y);
	}
	
	@Override public void setSource(final Target source) {
	}

	@Override public void setTarget(final Target target) {
	}

	@Override public String getTitle() {
		return null;
	}

	@Override public String getLabel() {
		return null;
	}

	@Override public String getName() {
		return null;
	}

	@Override public int getDepth() {
		// Depth reports the scale divisor itself, which is 2.
		return scale[" ".length() - " ".length()];
	}

	@Override public int getLeft() {
		// Mirrors getRight, so the left and right edges sit symmetrically around baseX.
		return baseX - offsetX / scale[" ".length() - " ".length()];
	}

	@Override public int getTop() {
		return baseY - offsetY / scale[" ".length() - " ".length()];
	}

	/**
	 * A one-element array filled by the static initializer, which runs before any constructor;
	 * every edge getter divides by its only entry.
	 */
	private static int[] scale;

	private static void initScale() {
		scale = new int[" ".length()];

		// Index 0 gets 2, the divisor that halves each offset.
		scale[" ".length() - " ".length()] = "  ".length();

	}

}
