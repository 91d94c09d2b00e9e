package unnamed;

import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen {
	private static int[] constants;

	public BaseScreen() {
		try {
			create();
		} catch (Exception e) {
			ErrorReporter.reportError(e);
		}
	}

	public abstract void onEvent(ScreenEvent event);

	public abstract void onError(int width);

	// Divides the view width by one of the two display dimensions, chosen by compareInts
	public int computeOffset() {
		if (compareInts(Settings.getDisplay().width, Settings.getDisplay().height)) return viewWidth / Settings.getDisplay().height;
		else return viewWidth / Settings.getDisplay().width;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	static boolean isReady(BaseScreen screen) {
		return screen.ready;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isDifferent(Object o, Object o1) {
		return o != o1;
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	private static boolean isNotNegative(int i) {
		return i >= 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public void resize(int width, int height) {
		stage.getViewport().update(viewWidth, viewHeight, constants[3] != 0);
	}

	public abstract void onResize(int width, int height);
}
