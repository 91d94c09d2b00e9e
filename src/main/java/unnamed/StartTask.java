package unnamed;

import java.io.IOException;

// Connects the Client to the server address of the "arr_server" setting, set through ArrayLoader.setSource, on its own thread (ArrayLoader.start).
// As a Counter it is also the owner of the shop dialog (which reads state, flag, count and slots).
public class StartTask extends Counter implements Runnable {

	public static final int CONNECTING = 1, CONNECTED = 2, FAILED = 3;

	// a slot of the task; itemId indexes TaskRunner's entries
	public static class TaskSlot {
		public int itemId;
	}

	public ArrayLoader loader;
	public boolean retry;
	public int state;
	public int flag;
	public TaskSlot[] slots = { new TaskSlot(), new TaskSlot(), new TaskSlot() };

	public StartTask(ArrayLoader loader, boolean retry) {
		this.loader = loader;
		this.retry = retry;
	}

	public void run() {
		loader.running = true;
		state = CONNECTING;
		loader.setSource(ArrayLoaderSource.parse(Settings.get("arr_server", ArrayLoader.DEFAULT_SERVER), ArrayLoader.DEFAULT_PORT));
		// Three tries with retry, otherwise one; every failure, the last included, sleeps 1000 ms.
		int attempts = retry ? 3 : 1;
		// count is the inherited Counter field; after the loop it holds the number of tries made.
		for (count = 0; count < attempts && state != CONNECTED; count++) {
			try {
				Client.instance().connect(loader.host, loader.port);
				state = CONNECTED;
			} catch (IOException e) {
				Utils.logError(e);
				state = FAILED;
				Utils.sleep(1000);
			}
		}
		// connected is written before running goes back to false.
		loader.connected = state == CONNECTED;
		loader.running = false;
	}
}
