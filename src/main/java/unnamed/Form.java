/*
 * Maps PageBase's dispatch onto simple hooks that subclasses override. Drawing goes through a
 * Renderer view, clicks arrive as Control hit areas, and page events and replies reach onMessage
 * and onReply after PageBase has handled them. onOpen runs after every tick.
 */
package unnamed;

// Dialog base of PageCollector (maps the root dispatch onto its hooks)
public abstract class Form extends PageBase {
    public ScreenManager manager;
    public boolean active;
    // list slot of the full-size hit area
    public Counter areaList;
    private final Renderer renderView = new Renderer();

    {
        centred = true;
    }

    // ---- helpers the subclass calls ----

    public void addInput(Object field) {
        addInputComponent(field);
    }

    @Override
    public void close() {
        // With no page cache set, the manager becomes the cache before the base close runs.
        if (pageCache == null) {
            pageCache = manager;
        }
        super.close();
    }

    // ---- hooks (empty: the subclass overrides them) ----

    public void paint(Renderer g) {
    }

    public void onControlClicked(Control control, int x, int y) {
    }

    public void onMessage(int code, Object data) {
    }

    public void onReply(int code, Object data, EventSource source) {
    }

    public void onOpen() {
    }

    // ---- root dispatch ----

    @Override
    protected void paintHooks(Canvas g) {
        // The subclass paints before PageBase's own paint hooks.
        paint(g.view(renderView));
        super.paintHooks(g);
    }

    @Override
    protected void clickHook(RangeCalculator a, int x, int y) {
        onControlClicked(asArea(a, Control.class, Control::new), x, y);
    }

    @Override
    public void pageEvent(int code, Object data) {
        super.pageEvent(code, data);
        onMessage(code, data);
    }

    @Override
    public void pageEventFrom(int code, Object data, Object source) {
        super.pageEventFrom(code, data, source);
        // A source that is not an EventSource reaches onReply as null.
        onReply(code, data, source instanceof EventSource ? (EventSource) source : null);
    }

    @Override
    public void pageTick() {
        super.pageTick();
        // This runs on every tick, not just the first one.
        onOpen();
    }
}
