// Drawing context of the host that shows a page (content); forwards selection events to that page.
package unnamed;

/**
 * Shows one page (content) and forwards selection events to it, but only when that page is a
 * ScreenBase.
 */
public class Marker extends Canvas {
    public Object content;
    public String text;
    public int pageMode;

    public Marker() {
    }

    public Marker(String text) {
        this.text = text;
    }

    // the page mode of the shown content
    public void applyMode(int mode) {
        pageMode = mode;
    }

    /**
     * Events are dropped when content is null or not a ScreenBase.
     */
    public void onEventSelect(int type, Object param, EventSource src) {
        if (content instanceof ScreenBase) {
            ((ScreenBase) content).pageEventFrom(type, param, src);
        }
    }
}
