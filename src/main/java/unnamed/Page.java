package unnamed;

import java.util.Vector;

// Dialog base of CachedPage, PageSet and SettingsPage (maps the root dispatch onto their hooks);
// built with 8 arguments it is a page-button (PageSource, AbstractPage.createPageButton).
public class Page extends PageBase implements Overlay {
    // owner stack (close() falls back to it)
    public BasePageCache cache;
    public App app;
    // page-type byte and the boolean each constructor clears
    public byte flags, pageType;
    public boolean active, visible, modal;
    // copies of width / height (kept equal by syncAliases())
    public int pageWidth, pageHeight, panelWidth, panelHeight;
    // list slot of the full-size hit area
    public Counter caption, frame, itemLabel;
    public Player owner = Player.getInstance();
    // page-button: label, icon, id, state, and the factory button it stands for (if any)
    public String label = "";
    public int icon, id;
    public boolean disabled, hidden;
    public Button button;
    private final GraphicsContext graphics = new GraphicsContext();
    private final Surface surface = new Surface();

    // the page type the stack reads (5 = overlay, getPageId of PageSet); a dialog is centred (a page-button is not)
    {
        // This runs before every constructor body, so the page-button constructor can still turn
        // centred off. getPageId is called before any subclass fields are set, so an override must
        // not depend on them.
        type = getPageId();
        centred = true;
    }

    public Page() {
    }

    // Page-button at (x, y) of size w x h (0 = set later by setBounds)
    public Page(int x, int y, int w, int h, String label, Counter owner, int id, int icon) {
        centred = false;
        // a zero size is the close X's 16 x 16 until setBounds sizes the button
        setSize(w > 0 ? w : 16, h > 0 ? h : 16);
        setPosition(x, y);
        this.label = label;
        this.parent = owner;
        this.id = id;
        this.icon = icon;
    }

    // Page-button standing for a factory button of another page
    public Page(Button b) {
        // b must not be null; its fields are read before the delegating call.
        this(b.x, b.y, b.width, b.height, b.label, null, b.id, b.icon);
        button = b;
    }

    // ---- helpers the subclasses call ----

    public void addComponent(Object component) {
        addInputComponent(component);
    }

    // Numeric field (text, value) added by addComponent
    public Command createField(int x, int y, int w, String text, Tally owner, int kind) {
        // The kind argument does not reach the Command.
        return new Command(x, y, w, text, owner, 0);
    }

    // Text button centred at the bottom (the single-button place of PageBase.addWideCentredButton)
    public TextButton createTextButton(String label, int id) {
        return new TextButton(this, label, id);
    }

    public void setTitle(String label, int id) {
        addCenterButton(label, id);
    }

    public int getTop() {
        return enabled ? 28 : 0;
    }

    public void setEnabled(boolean enabled) {
        // Keeps the factory button in step when one is linked.
        disabled = !enabled;
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    public void setButtonStyle(int style) {
        if (button != null) {
            button.setStyle(style);
        }
    }

    public void setLocation(int x, int y) {
        setPosition(x, y);
        // The linked button is moved to the same coordinates, so the two stay aligned.
        if (button != null) {
            button.setPosition(x, y);
        }
    }

    @Override
    public void close() {
        // A stack that is already set is kept. Otherwise cache is preferred, with app as the
        // fallback.
        if (pageCache == null) {
            pageCache = cache != null ? cache : app;
        }
        super.close();
    }

    // ---- hooks (empty: the subclasses override theirs) ----

    public void onDraw(GraphicsContext g) {
    }

    public void paint(GraphicsContext g) {
    }

    public void paint(Surface g) {
    }

    public void onItemAction(PageItem item, int x, int y) {
    }

    public void onItemPressed(PageItem item, int x, int y) {
    }

    public void onPanelAction(Panel panel, int x, int y) {
    }

    public Vector createItems() {
        return null;
    }

    public Vector getItems() {
        return null;
    }

    public Vector getPanels() {
        return null;
    }

    public void handleData(int code, Object data) {
    }

    public void onCommand(int code, Object data) {
    }

    public void handleEvent(int code, Object data, EventContext source) {
    }

    public void handleRequest(int code, Object data, Request source) {
    }

    public void onEvent(int code, Object data, EventSource source) {
    }

    public void onClose() {
    }

    public void update() {
    }

    public void tick() {
    }

    public int getPageId() {
        return type;
    }

    // ---- root dispatch ----

    @Override
    protected void syncAliases() {
        // Runs on each sync, so the aliases always mirror width and height.
        pageWidth = panelWidth = width;
        pageHeight = panelHeight = height;
    }

    @Override
    protected void paintHooks(Canvas g) {
        // Hooks are painted in this order, before the base painting; later hooks draw over earlier
        // ones.
        onDraw(g.view(graphics));
        paint(g.view(graphics));
        paint(g.view(surface));
        super.paintHooks(g);
    }

    // the hook's areas first, so the page's buttons and fields lie above them
    @Override
    protected Vector hookAreas() {
        Vector v = new Vector();
        addAll(v, createItems());
        addAll(v, getItems());
        addAll(v, getPanels());
        return v;
    }

    @Override
    protected void clickHook(RangeCalculator area, int x, int y) {
        // Each hook gets the same area, converted to the type it expects.
        onItemAction(asArea(area, PageItem.class, PageItem::new), x, y);
        onItemPressed(asArea(area, PageItem.class, PageItem::new), x, y);
        onPanelAction(asArea(area, Panel.class, Panel::new), x, y);
    }

    @Override
    public void pageEvent(int code, Object data) {
        // The base handling runs before the subclass hooks.
        super.pageEvent(code, data);
        handleEvent(code, data);
        handleData(code, data);
        onCommand(code, data);
    }

    @Override
    public void pageEventFrom(int code, Object data, Object source) {
        super.pageEventFrom(code, data, source);
        // A source of another type reaches that hook as null, so hooks must accept a null source.
        handleEvent(code, data, source instanceof EventContext ? (EventContext) source : null);
        handleRequest(code, data, source instanceof Request ? (Request) source : null);
        onEvent(code, data, source instanceof EventSource ? (EventSource) source : null);
    }

    @Override
    public void pageTick() {
        // Each tick runs onClose, update and tick, in that order.
        super.pageTick();
        onClose();
        update();
        tick();
    }
}
