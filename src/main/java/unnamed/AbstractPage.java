package unnamed;

import java.util.Vector;

// Dialog base of PageRenderer and PageView (maps the root dispatch onto their hooks)
public abstract class AbstractPage extends PageBase implements Overlay {
    // the owner page stack (close() hands the first one set to pageCache)
    public BasePageCache cache, page;
    public App app;
    public byte pageType;
    public boolean active, frameLit, flag;
    // origin (kept equal to x, y)
    public int left, top;
    // list slot of the full-size hit area
    public Counter context;
    private final RenderContext renderView = new RenderContext();
    private final ScreenInfo infoView = new ScreenInfo();

    // the page type the stack reads (5 = overlay, getStackType of PageView); the dialog is centred
    {
        // This runs before any constructor body, so a getStackType override must not rely on the
        // subclass's own fields. The base version returns type, which leaves it unchanged.
        type = getStackType();
        centred = true;
    }

    public AbstractPage() {
    }

    // Menu page owned by cache: one button per label (ids 100, 101, ...) in a column
    public AbstractPage(BasePageCache cache, int type, String[] labels) {
        this.cache = cache;
        this.pageType = (byte) type;
        // A null or empty label array makes no buttons. Each label gets the next id and row, e.g.
        // the third label is id 102 at y 87.
        for (int i = 0; labels != null && i < labels.length; i++) {
            makeButton(10, 35 + i * 26, labels[i], this, 100 + i, 7);
        }
    }

    // ---- helpers the subclasses call ----

    // Shows a button made by createButton
    public void addButton(Button b) {
        activate(b);
    }

    // Numeric field (text, value) added by pushContainer
    public Command createCommand(int x, int y, int w, String text, Tally owner, int kind) {
        return new Command(x, y, w, text, owner, 0);
    }

    public void pushContainer(Object component) {
        addInputComponent(component);
    }

    // Text button at the single-button place, as a page-button
    public Page createPageButton(String label, int id) {
        return new Page(new TextButton(this, label, id));
    }

    // Closes the page before its value is handed on (PageView 1003)
    public void resetCommand() {
        close();
    }

    @Override
    public void close() {
        // pageCache is filled only when it is unset. The owner is chosen in the order cache, then
        // page, then app.
        if (pageCache == null) {
            pageCache = cache != null ? cache : page != null ? page : app;
        }
        super.close();
    }

    // ---- hooks (empty: the subclasses override theirs) ----

    public void drawPage(RenderContext g) {
    }

    public void drawInfo(ScreenInfo g) {
    }

    public void onSpriteClick(SpriteState area, int x, int y) {
    }

    public void onItemClick(PageCache area, int x, int y) {
    }

    public void onPageEvent(int code, Object data) {
    }

    public void onSourceEvent(int code, Object data, EventSource source) {
    }

    public void onBind(int code, Object data, EventArgs source) {
    }

    public void onTick() {
    }

    public void afterTick() {
    }

    public int getStackType() {
        return type;
    }

    // ---- root dispatch ----

    @Override
    protected void syncAliases() {
        left = x;
        top = y;
    }

    @Override
    protected void paintHooks(Canvas g) {
        // The page is drawn first, the info layer on top of it, and the base hooks last.
        drawPage(g.view(renderView));
        drawInfo(g.view(infoView));
        super.paintHooks(g);
    }

    @Override
    protected void clickHook(RangeCalculator a, int x, int y) {
        // Both hooks get every click, each with the area converted to its own type by asArea.
        onSpriteClick(asArea(a, SpriteState.class, SpriteState::new), x, y);
        onItemClick(asArea(a, PageCache.class, PageCache::new), x, y);
    }

    @Override
    public void pageEvent(int code, Object data) {
        // The base handling runs before the hook.
        super.pageEvent(code, data);
        onPageEvent(code, data);
    }

    @Override
    public void pageEventFrom(int code, Object data, Object source) {
        super.pageEventFrom(code, data, source);
        // A source of another type reaches each hook as null.
        onSourceEvent(code, data, source instanceof EventSource ? (EventSource) source : null);
        onBind(code, data, source instanceof EventArgs ? (EventArgs) source : null);
    }

    @Override
    public void pageTick() {
        // Base tick first, then onTick, then afterTick.
        super.pageTick();
        onTick();
        afterTick();
    }
}
