// Drawing context of the map objects; highlight marks the hovered object's pass.
package unnamed;

public class DrawContext extends Canvas {
    public boolean highlight;

    /**
     * While highlight is set, this context draws in additive mode.
     */
    @Override
    protected boolean additive() {
        return highlight;
    }
}
