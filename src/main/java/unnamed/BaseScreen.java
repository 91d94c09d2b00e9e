package unnamed;

import java.util.Vector;

// Dialog base of CommandMenu, LineLayout, PageScreen and ScriptScreen (maps the root dispatch onto their
// hooks); building one never builds a stage or takes the input.
public abstract class BaseScreen extends PageBase {
    // the owner (close() hands cache or app to pageCache)
    public BasePageCache cache;
    public AppContext app;
    public GameWindow owner;
    public Listener listener;
    public byte flags;
    public boolean active;
    // width, height and origin (kept equal by syncAliases())
    public int pageWidth, pageHeight, pageX, pageY;
    // list slot of the full-size hit area
    public Counter hint, caption;
    // highlight of the titled frame (ScriptScreen)
    public boolean frameLit;
    // child components of a message box (text inputs, hit areas)
    public Vector components = new Vector();
    private final Counter counterView = new Counter();
    private final Surface surfaceView = new Surface();
    private final Renderer rendererView = new Renderer();

    {
        // This runs before any constructor body, so a subclass constructor can still reset it.
        centred = true;
    }

    // ---- helpers the subclasses call ----

    public void add(Object field) {
        addInputComponent(field);
    }

    public void addPrimaryButton(String label, int id) {
        addCenterButton(label, id);
    }

    public UiButton addButton(String label, int id) {
        return new UiButton(this, label, id);
    }

    // Text input field, added to the page
    public NumberField createInput(int x, int y, int w, String text, PageBase owner, int kind) {
        NumberField field = new NumberField(x, y, w, text, owner, 0, kind, 0);
        addInputComponent(field);
        return field;
    }

    // Body fill (ctx, x, y, w, h, s, fill, border)
    public void fillPanel(Canvas g, int x, int y, int w, int h, int s, int fill, int border) {
        drawPanel(g, x, y, w, h, s, fill, border);
    }

    public void layoutLabel(Canvas g, int x, int y, String s, byte align) {
        drawCell(g, x, y, s, align);
    }

    // Moves the drawing origin to (px, py) of the frame
    public void drawAt(Canvas g, int px, int py) {
        g.translate(px, py);
    }

    public int getHeaderHeight() {
        return 33;
    }

    // height the text lines are centred in: they stay between the title band and the buttons
    public int getContentHeight() {
        return height;
    }

    // Draws the child components with their origin at (px, py) of the page
    public void drawComponents(Canvas g, int px, int py) {
        // The offset is relative to the page position, and the translation is undone so the
        // caller's origin is unchanged.
        int ox = px - x, oy = py - y;
        g.translate(ox, oy);
        paintItems(g, components);
        g.translate(-ox, -oy);
    }

    @Override
    public void close() {
        // An existing pageCache is kept; otherwise cache wins over app, and app is used only when
        // cache is null.
        if (pageCache == null) {
            pageCache = cache != null ? cache : app;
        }
        // The owner drops the dialog before super.close() runs.
        if (owner != null) {
            owner.closeDialog(this);
        }
        super.close();
    }

    // ---- hooks (empty: the subclasses override theirs) ----

    public void layout(Counter g) {
    }

    public void draw(Counter g) {
    }

    public void paint(Surface g) {
    }

    public void paint(Renderer g) {
    }

    public void onCommand(MenuItem item, int x, int y) {
    }

    public void handleCommand(Command command, int x, int y) {
    }

    public void onWidgetClick(Widget widget, int x, int y) {
    }

    public void handleAction(Widget widget, int x, int y) {
    }

    public Vector createCommands() {
        return null;
    }

    public Vector getCommands() {
        return null;
    }

    // Hit areas of the child components
    public Vector getComponents() {
        Vector v = new Vector();
        for (int i = 0; i < components.size(); i++) {
            // Only RangeCalculator entries become hit areas; other components are skipped, and an
            // empty list gives an empty Vector.
            if (components.elementAt(i) instanceof RangeCalculator) {
                v.addElement(components.elementAt(i));
            }
        }
        return v;
    }

    public void onNotify(int code, Object data) {
    }

    public void receive(int code, Object data) {
    }

    public void onMessage(int code, Object data) {
    }

    public void onEvent(int code, Object data, EventHandler source) {
    }

    public void receiveTagged(int code, Object data, TaggedString source) {
    }

    public void onChanged(int code, Object data, Element source) {
    }

    public void handlePanelEvent(int code, Object data, WidgetPanel source) {
    }

    public void onPause() {
    }

    public void refresh() {
    }

    public void tick() {
    }

    public void update() {
    }

    // ---- root dispatch ----

    @Override
    protected void syncAliases() {
        pageWidth = width;
        pageHeight = height;
        pageX = x;
        pageY = y;
    }

    // layout and paint at the page origin, draw at the frame's origin (screen coordinates)
    @Override
    protected void paintHooks(Canvas g) {
        int tx = g.translateX, ty = g.translateY;
        // The same counterView serves layout() and draw(); the views are fields, so each paint
        // reuses them instead of allocating.
        layout(g.view(counterView));
        paint(g.view(surfaceView));
        paint(g.view(rendererView));
        // Shift the origin back by the page position so draw() works in frame coordinates, while
        // layout() and paint() kept the page origin.
        restoreOrigin(g, tx - x, ty - y);
        draw(g.view(counterView));
        // Reset to the saved origin before super.paintHooks(), so the base painting never inherits
        // the shift.
        restoreOrigin(g, tx, ty);
        super.paintHooks(g);
    }

    // the hook's areas first, so the page's buttons and fields lie above them
    @Override
    protected Vector hookAreas() {
        Vector v = new Vector();
        addAll(v, createCommands());
        addAll(v, getCommands());
        addAll(v, getComponents());
        return v;
    }

    @Override
    protected void clickHook(RangeCalculator a, int x, int y) {
        // Every click reaches all four hooks, each with the area seen as its own type;
        // onWidgetClick and handleAction share one Widget.
        onCommand(asArea(a, MenuItem.class, MenuItem::new), x, y);
        handleCommand(asArea(a, Command.class, Command::new), x, y);
        Widget w = asArea(a, Widget.class, Widget::new);
        onWidgetClick(w, x, y);
        handleAction(w, x, y);
    }

    @Override
    public void pageEvent(int code, Object data) {
        // The base handling runs first, then handleEvent, then the four hooks in this fixed order.
        super.pageEvent(code, data);
        handleEvent(code, data);
        onNotify(code, data);
        receive(code, data);
        onMessage(code, data);
    }

    @Override
    public void pageEventFrom(int code, Object data, Object source) {
        super.pageEventFrom(code, data, source);
        // A source of another type arrives as null, so each of these hooks must accept a null
        // source.
        onEvent(code, data, source instanceof EventHandler ? (EventHandler) source : null);
        receiveTagged(code, data, source instanceof TaggedString ? (TaggedString) source : null);
        onChanged(code, data, source instanceof Element ? (Element) source : null);
        handlePanelEvent(code, data, source instanceof WidgetPanel ? (WidgetPanel) source : null);
    }

    @Override
    public void pageTick() {
        // The base tick runs before the hooks.
        super.pageTick();
        onPause();
        refresh();
        tick();
        update();
    }
}
