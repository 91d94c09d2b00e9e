package unnamed;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen
{
	private static int[] constants;

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean isGreaterOrEqual(int i, int i1)
	{
		return i >= i1;
	}

	private static int compareLongs(long l, long l1)
	{
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	@Override
	public void render(float delta)
	{
		setActive(constants[3] != 0);

		// Clamp the frame delta to at most 1/30 s
		stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		stage.draw();
	}

	@Override
	public void dispose()
	{
		final Counter counter = Counter.create();
		counter.build();
		counter.release();
	}

	public int computeStep()
	{
		if (isLessThan(Settings.getPrimary().limit, Settings.getPrimary().threshold))
		{
			"".length();
			if (-" ".length() > -" ".length())
			{
				return "".length();
			}
			return frames / Settings.getPrimary().threshold;
		}
		else
		{
			return frames / Settings.getPrimary().limit;
		}
	}
}
