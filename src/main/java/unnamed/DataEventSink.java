package unnamed;

import com.badlogic.gdx.Gdx;

/*
 * The program's EventSink: gets the Client's connection events and the server's messages.
 * Types 1-12 are game data (ArrayLoader.load), type 20 opens a ContentPage, every other type goes
 * to the page stack as a page event (code = type, data = the message).
 */
public class DataEventSink implements EventSink {

	public static final byte FIRST_DATA = 1, LAST_DATA = 12, PAGE = 20;

	public void onStart() {
		ArrayLoader.getInstance().connected = true;
	}

	public void onData(final DataBuffer buf) {
		if (buf.type >= FIRST_DATA && buf.type <= LAST_DATA) {
			try {
				ArrayLoader.getInstance().load(buf);
			} catch (Exception e) {
				Utils.logError(e);
			} finally {
				buf.release();
			}
			return;
		}
		// pages are built and changed on the render thread
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				ObjectPool stack = MainCanvas.getInstance().stack;
				if (buf.type == PAGE) {
					stack.scan(new ContentPage(stack, buf));
				} else {
					stack.onEvent(buf.type, buf);
				}
			}
		});
	}

	public void onStop() {
		ArrayLoader.getInstance().connected = false;
	}

	// the connection broke: connect again
	public void onReset() {
		ArrayLoader loader = ArrayLoader.getInstance();
		loader.connected = false;
		if (!loader.running) {
			loader.start(true);
		}
	}
}
