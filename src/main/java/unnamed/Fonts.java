// Creates the two fonts (libGDX's built-in font, flipped for the y-down camera) and sets every font field.
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Fonts {
    public static BitmapFont body, title;

    public static void load() {
        // A non-null body marks the fonts as loaded, so later calls return early and keep the same
        // instances.
        if (body != null) {
            return;
        }
        body = new BitmapFont(true);
        title = new BitmapFont(true);
        // The title font is the same built-in font drawn 25% larger.
        title.getData().setScale(1.25F);
        // All these fields share the one body object, so changing its scale or colour changes
        // every one of them.
        TextRenderer.font = body;
        TextRenderer.defaultFont = body;
        TextRenderer.textFont = body;
        TextRenderer.bodyFont = body;
        TextRenderer.secondaryFont = body;
        TextRenderer.target = body;
        TextRenderer.titleFont = title;
        TextRenderer.primaryFont = title;
        TextRenderer.headerFont = title;
        Renderer.bodyFont = body;
        Renderer.labelFont = body;
        Painter.font = body;
        LayoutBase.labelFont = body;
        Writer.rowFont = body;
        TextWrapper.font = body;
    }
}
