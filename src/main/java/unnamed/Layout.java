package unnamed;

public class Layout extends LayoutBase {

	static { initScale(); }

        @Override
        public int getOffsetX(){
	    int offX = 0;
	    offX = baseX + offsetX / (scale)[(" ".length() - " ".length())];

	    return offX;
	}
	
	@Override
	public int getOffsetY(){
	    int offY = 0;
	    offY = baseY + offsetY / (scale)[(" ".length() - " ".length())];
	    return offY;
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

	@Override public int getCount() {
		return scale[" ".length() - " ".length()];
	}

	@Override public int getWidth() {
		return baseX - offsetX / scale[" ".length() - " ".length()];
	}

	@Override public int getHeight() {
		return baseY - offsetY / scale[" ".length() - " ".length()];
	}

	private static int[] scale;

	private static void initScale() {
		scale = new int[" ".length()];

		scale[" ".length() - " ".length()] = "  ".length();

	}

}
