// Drawing context of ChatHandler, CommandList, PageRenderer; originX/originY mirror the translation.
package unnamed;

public class RenderContext extends Canvas {
    public int originX, originY;

    /**
     * Keeps originX/originY equal to the translation each time Canvas reports a move.
     */
    @Override
    protected void moved() {
        originX = translateX;
        originY = translateY;
    }
}
