// Base of the laid-out map objects (Layout): base point, half sizes, bounds getters; also the label-text helper.
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.Vector;

public abstract class LayoutBase {
    // font of the labels drawn through addLabel (set by Fonts.load)
    public static BitmapFont labelFont;
    // layouts in the order they were made
    public static Vector layouts = new Vector();

    public int baseX, baseY;
    public int offsetX, offsetY;

    public void init(int x, int y) {
        baseX = x;
        baseY = y;
        // Every init appends the layout to layouts; calling init twice lists it twice.
        layouts.addElement(this);
    }

    // Size of the first layout: width = its right edge
    public static TextMetrics first() {
        TextMetrics m = new TextMetrics();
        // With no layouts yet, both sizes keep the defaults of TextMetrics.
        if (!layouts.isEmpty()) {
            LayoutBase l = (LayoutBase) layouts.firstElement();
            m.width = l.getRight();
            // Height is likewise the first layout's bottom edge.
            m.height = l.getBottom();
        }
        return m;
    }

    /**
     * Font, alignment, colour and outline go unchanged to TextRenderer.draw.
     */
    public static void addLabel(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        TextRenderer.draw(f, ctx, s, x, y, align, colour, outline);
    }

    public abstract void setSource(Target source);

    public abstract void setTarget(Target target);

    public abstract String getTitle();

    public abstract String getLabel();

    public abstract String getName();

    public abstract int getDepth();

    public abstract int getLeft();

    public abstract int getRight();

    public abstract int getTop();

    public abstract int getBottom();
}
