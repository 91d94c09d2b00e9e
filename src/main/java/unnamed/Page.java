package unnamed;

import java.util.Vector;

// Dialog base of CachedPage, PageSet and SettingsPage (maps the root dispatch onto their hooks);
// built with 8 arguments it is a page-button (PageSource, PageView.dispatchPage).
public class Page extends PageBase implements Overlay {
    // owner stack under the names the subclasses use
    public BasePageCache cache;
    public App app;
    // page-type byte and the boolean each constructor clears
    public byte flags, pageType;
    public boolean active, visible, modal;
    // width / height under the names the subclasses read (kept equal by sync())
    public int panelStyle, panelTheme, background, border;
    // list slot of the full-size hit area
    public Counter caption, frame, itemLabel;
    public Player owner = Player.getInstance();
    // page-button: label, icon, id, state, and the factory button it stands for (if any)
    public String label = "";
    public int icon, index;
    public boolean disabled, hidden;
    public Button button;
    private boolean asButton;
    private GraphicsContext graphics;
    private Surface surface;

    // the page type the stack reads (5 = overlay, getPageId of PageSet)
    {
        type = getPageId();
    }

    public Page() {
    }

    // Page-button at (x, y) of size w x h (0 = set later by setBounds)
    public Page(int x, int y, int w, int h, String label, Counter owner, int id, int icon) {
        asButton = true;
        // a zero size is the close X's 16 x 16 until setBounds sizes the button
        setSize(w > 0 ? w : 16, h > 0 ? h : 16);
        setPosition(x, y);
        this.label = label;
        this.parent = owner;
        this.index = id;
        this.icon = icon;
    }

    // Page-button standing for a factory button of another page
    public Page(Button b) {
        this(b.x, b.y, b.width, b.height, b.label, null, b.id, b.icon);
        button = b;
    }

    private void sync() {
        panelStyle = background = width;
        panelTheme = border = height;
    }

    // ---- helpers the subclasses call ----

    // Sizes the dialog and centres it on the screen (a page-button keeps its place)
    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        if (!asButton) {
            setPosition(MainCanvas.getInstance().screenWidth / 2 - w / 2, MainCanvas.getInstance().screenHeight / 2 - h / 2);
        }
    }


    public void addComponent(Object component) {
        drawBorder(component);
    }

    public Button createButton(int x, int y, String label, PageBase owner, int id, int icon) {
        return createPool(x, y, label, owner, id, icon);
    }

    // Numeric field (text, value) added by addComponent
    public Command createField(int x, int y, int w, String text, Tally owner, int kind) {
        return new Command(x, y, w, text, owner, 0);
    }

    // Text button centred at the bottom (the single-button place of PageBase.setItem)
    public TextButton createTextButton(String label, int id) {
        return new TextButton(this, label, id);
    }

    public void setTitle(String label, int id) {
        setLabel(label, id);
    }

    public int getTop() {
        return enabled ? 28 : 0;
    }

    public void setEnabled(boolean enabled) {
        disabled = !enabled;
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    public void addItem(int style) {
        if (button != null) {
            button.setStyle(style);
        }
    }

    public void setLocation(int x, int y) {
        setPosition(x, y);
        if (button != null) {
            button.setPosition(x, y);
        }
    }

    @Override
    public void close() {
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
    public void paintPage(Canvas g) {
        sync();
        if (graphics == null) {
            graphics = new GraphicsContext();
            surface = new Surface();
        }
        g.translate(x, y);
        onDraw(g.view(graphics));
        paint(g.view(graphics));
        paint(g.view(surface));
        g.translate(-x, -y);
        super.paintPage(g);
    }

    @Override
    public Vector hitAreas() {
        sync();
        // the hook's areas first, so the page's buttons and fields lie above them
        Vector v = new Vector();
        addAll(v, createItems());
        addAll(v, getItems());
        addAll(v, getPanels());
        addAll(v, super.hitAreas());
        return v;
    }

    @Override
    public void clickArea(RangeCalculator area, int x, int y) {
        super.clickArea(area, x, y);
        if (!(area instanceof Button) && !(area instanceof TextBox)) {
            clickHooks(area, x, y);
        }
    }

    // A factory button: -7 closes, other ids go to the click hooks like an area with that id
    @Override
    public void buttonPressed(Button b) {
        if (b.id == -7) {
            close();
        } else {
            clickHooks(b, b.x, b.y);
        }
    }

    private void clickHooks(RangeCalculator area, int x, int y) {
        onItemAction(asItem(area), x, y);
        onItemPressed(asItem(area), x, y);
        onPanelAction(area instanceof Panel ? (Panel) area : new Panel(area.markerValue, area.fourthValue,
                area.firstValue, area.thirdValue, area.fifthValue, area.counterRef, area.tallyRef), x, y);
    }

    private static PageItem asItem(RangeCalculator a) {
        return a instanceof PageItem ? (PageItem) a
                : new PageItem(a.markerValue, a.fourthValue, a.firstValue, a.thirdValue, a.fifthValue, a.counterRef, a.tallyRef);
    }

    @Override
    public void pageEvent(int code, Object data) {
        super.pageEvent(code, data);
        handleEvent(code, data);
        handleData(code, data);
        onCommand(code, data);
    }

    @Override
    public void pageEvent3(int code, Object data, Object source) {
        super.pageEvent3(code, data, source);
        handleEvent(code, data, source instanceof EventContext ? (EventContext) source : null);
        handleRequest(code, data, source instanceof Request ? (Request) source : null);
        onEvent(code, data, source instanceof EventSource ? (EventSource) source : null);
    }

    @Override
    public void pageTick() {
        super.pageTick();
        onClose();
        update();
        tick();
    }
}
