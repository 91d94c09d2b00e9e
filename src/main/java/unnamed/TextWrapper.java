// Text wrapping that returns the lines as a Vector (see TextRenderer).
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.Vector;

public class TextWrapper {
    public static BitmapFont font;

    public static Vector wrap(BitmapFont f, String s, int maxWidth) {
        return TextRenderer.wrapLines(f, s, maxWidth);
    }
}
