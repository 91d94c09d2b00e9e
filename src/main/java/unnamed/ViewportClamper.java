/*
 * Drags a Panel by a handle widget. Each drag delta is added to the target panel's position and
 * clamped so the panel cannot leave the screen beyond a fixed margin. Unless the panel is
 * unbounded, it is also kept from rising past a top limit. The handle is then moved onto the
 * panel's corrected position. The limits come from a static int table filled once in the static
 * initializer.
 */
package unnamed;

public class ViewportClamper
    extends Widget
{
    private static int[] constants;
    /**
     * Panel moved by drags; it must be set before the first onDrag call, since onDrag dereferences
     * it without a check.
     */
    public Panel target;

    public ViewportClamper(final byte type, final int x, final int y, final int width,
            final int height, final int spanX, final int spanY) {
        super((byte) ViewportClamper.constants[0], ViewportClamper.constants[0], ViewportClamper.constants[0], width, height,
                ViewportClamper.constants[1], ViewportClamper.constants[1]);
    }
    
    @Override
    public void onDrag(final int deltaX,
            final int deltaY) {
        // Deltas are relative, so the new position starts from the target's current coordinates,
        // not the handle's.
        int newX = deltaX + this.target.x;
        int newY = deltaY + this.target.y;
        // Keep at least a margin of the target inside the screen on every side
        if (isLess(newX, ViewportClamper.constants[2] - this.target.width)) {
            newX = ViewportClamper.constants[2] - this.target.width;
        }
        // Screen size is read on every drag, so the bounds follow the current screen dimensions.
        if (isGreater(newX, Client.getScreen().width - ViewportClamper.constants[2])) {
            newX = Client.getScreen().width - ViewportClamper.constants[2];
        }
        if (isLess(newY,
                ViewportClamper.constants[2] - this.target.height)) {
            newY = ViewportClamper.constants[2] - this.target.height;
        }
        if (isGreater(newY,
                Client.getScreen().height - ViewportClamper.constants[2])) {
            newY = Client.getScreen().height - ViewportClamper.constants[2];
        }
        this.target.setPosition(newX, newY);
        // Unless unbounded, the target may not rise further than a small offset above the top edge
        if (isZero(this.target.unbounded ? 1 : 0)
                && isLess(this.target.y, ViewportClamper.constants[3])) {
            // Writes the field directly after setPosition, so this top limit overrides the margin
            // clamps above.
            this.target.y = (short) ViewportClamper.constants[3];
        }
        // the handle stays over its target
        setPosition(this.target.x, this.target.y);
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static void initConstants() {
        (ViewportClamper.constants = new int[4])[0] = "".length();
        ViewportClamper.constants[1] = " ".length();
        ViewportClamper.constants[2] = (0x9B ^ 0xA9);
        ViewportClamper.constants[3] = -(39 + 126 - 163 + 128 ^ 42 + 106 - 140 + 128);
    }
    
    static {
        // Must run before any instance exists, because the constructor itself reads the table.
        initConstants();
    }
}
