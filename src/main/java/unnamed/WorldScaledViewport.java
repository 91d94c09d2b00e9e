/*
 * Sizes the on-screen viewport by scaling the world size with the given Scaling, then centers it
 * in the screen. A positive fallbackScreenX can replace the centered X position.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * ワールドサイズと画像スケールからスクリーンサイズが決定されるViewport.
 */
public class WorldScaledViewport
    extends Viewport
{
    /**
     * Used as the viewport X only when greater than zero; zero or less keeps the centered X.
     */
    int fallbackScreenX;

    private Scaling scaling;

    // ***************
    // プライベート静的メンバ
    // ***************

    private static int[] divisor;

    static
    {
        initDivisor();
    }

    private static void initDivisor()
    {
        divisor = new int[1];
        // Holds 2, so update splits the leftover screen space evenly on both sides.
        divisor[0] = "  ".length();
    }

    // ***************
    // パブリックメソッド
    // ***************

    int padding;

    public WorldScaledViewport (Scaling scaling, float worldWidth, float worldHeight, Camera camera)
    {
        this.scaling = scaling;
        this.setWorldSize (worldWidth, worldHeight);
        this.setCamera (camera);
    }

    @Override
    public void setScreenBounds (int screenX, int screenY, int screenWidth, int screenHeight)
    {
        super.setScreenBounds (screenX, screenY, screenWidth, screenHeight);
    }

    private static boolean isPositive (int i)
    {
        return i > 0 ? true : false;
    }

    @Override
    public void update (int screenWidth, int screenHeight, boolean centerCamera)
    {
        // Example: world 400x300 on a 1000x600 screen with Scaling.fit scales by 2 to 800x600.
        Vector2 scaled = scaling.apply (this.getWorldWidth (), this.getWorldHeight (), screenWidth,
                screenHeight);

        int viewportWidth = Math.round (scaled.x);
        int viewportHeight = Math.round (scaled.y);

        // With that example, X is (1000-800)/2 = 100 and Y is 0.
        int viewportX = (screenWidth - viewportWidth) / divisor[0];
        int viewportY = (screenHeight - viewportHeight) / divisor[0];

        // 正の値が設定されていれば中央寄せのX位置の代わりに使う
        if (isPositive (this.fallbackScreenX))
            viewportX = this.fallbackScreenX;

        super.setScreenBounds (viewportX, viewportY, viewportWidth, viewportHeight);
        // Pushes the new bounds and the world size to the camera, centering it when requested.
        this.apply (centerCamera);
    }
}
