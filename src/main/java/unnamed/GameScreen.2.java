package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public abstract class GameScreen implements Screen {
	private static int[] flags;

	public void pause() {

		Counter counter;
		(counter = Counter.getInstance()).enabled = flags[3] != 0;
		counter.reset();

		if (testCount(Session.get().items.size()))
			for (int i = Session.get().items.size() - flags[3]; testIndex(i); i--)
				((Item) Session.get().items.get(i))
						.release();

		if (isSame(Gdx.app.getType(), Application.ApplicationType.Desktop)) {
			suspended = flags[3] != 0;

			if (isSame(Gdx.app.getType(), Application.ApplicationType.iOS))
				new Thread(new Worker(this)).start();

		}
	}

	public void resume() {
		Counter counter;
		suspended = flags[1] != 0;

		(counter = Counter.getInstance()).enabled = flags[1] != 0;
		counter.paused = flags[1] != 0;

		try {
			if (testFlag(Settings.getInstance().isReady(flags[3]) ? 1 : 0))
				counter.update();

			if (testCount(Session.get().items.size()))
				for (int i = Session.get().items.size() - flags[3]; testIndex(i); i--)
					((Item) Session.get().items.get(i))
							.refresh();

		} catch (final Exception exception) {
			Logger.log(exception);
		}
	}

}
