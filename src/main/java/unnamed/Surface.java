// Drawing context of the dialogs; offsetX/offsetY mirror the translation.
package unnamed;

public class Surface extends Canvas {
    public int offsetX, offsetY;

    /**
     * Each time moved() runs, the offsets are set equal to the translation.
     */
    @Override
    protected void moved() {
        offsetX = translateX;
        offsetY = translateY;
    }
}
