package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Scaling;

// WorldScaledViewport of the main screen; worldX, when positive, is the fixed left edge of the view.
public class ScaledViewport extends WorldScaledViewport {
    public int worldX, worldY;

    public ScaledViewport(Scaling scaling, float worldWidth, float worldHeight, OrthographicCamera camera) {
        super(scaling, worldWidth, worldHeight, camera);
    }

    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        fallbackScreenX = worldX;
        super.update(screenWidth, screenHeight, centerCamera);
    }
}
