package unnamed;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;

public abstract class BaseScreen implements Screen {

	private static int[] flags;

	public void create() {
		try {
			width = Gdx.graphics.getWidth();
			height = Gdx.graphics.getHeight();

			Vector2 origin = new Vector2();
			int originX = (int) origin.x;
			int originY = (int) origin.y;

			width -= originX * flags[2];
			camera = new OrthographicCamera(width, height);
			camera.setToOrtho(flags[3] != 0, width, height);

			controller = new Controller(this);
			initLayout();
			Controller.setup();
			
			viewport = new ScaledViewport(Scaling.fill, width * Scales.current().scale / Scales.current().offset - width % Scales.current().offset, height
				* Scales.current().scale / Scales.current().offset - height % Scales.current().offset, camera);
			((ScaledViewport) viewport).worldX = originX;
			((ScaledViewport) viewport).worldY = originY;
			stage = new Stage(viewport, controller.getBatch());
			inputMultiplexer = new InputMultiplexer();
			inputMultiplexer.addProcessor(new GameInputHandler(this, -originX, flags[1]));
			inputMultiplexer.addProcessor(stage);
			Gdx.input.setInputProcessor(inputMultiplexer);

			Gdx.input.setCatchBackKey(flags[3] != 0);
			Gdx.input.setCatchMenuKey(flags[3] != 0);
		}
		catch (Exception e) {
			ErrorLog.log(e);
		}
	}

}
