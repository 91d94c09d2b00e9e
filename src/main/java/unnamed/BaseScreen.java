package unnamed;

import java.util.Vector;

// Dialog base of CommandMenu, LineLayout, PageScreen and ScriptScreen (maps the root dispatch onto their
// hooks); building one never builds a stage or takes the input.
public abstract class BaseScreen extends PageBase {
    // owner under the names the subclasses use
    public BasePageCache cache;
    public AppContext app;
    public GameWindow owner;
    public Listener listener;
    public byte flags;
    public boolean active;
    // width / height under the names CommandMenu reads, origin under PageScreen's (kept equal by sync())
    public int title, subtitle, leftMargin, topMargin;
    // list slot of the full-size hit area
    public Counter hint, caption;
    // highlight of the titled frame (ScriptScreen)
    public boolean borderColor;
    // child components of a message box (text inputs, hit areas)
    public Vector components = new Vector();
    private Counter counterView;
    private Surface surfaceView;
    private Renderer rendererView;

    private void sync() {
        title = width;
        subtitle = height;
        leftMargin = x;
        topMargin = y;
    }

    // ---- helpers the subclasses call ----

    // Sizes the dialog and centres it on the screen
    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        setPosition(MainCanvas.getInstance().screenWidth / 2 - w / 2, MainCanvas.getInstance().screenHeight / 2 - h / 2);
    }


    public void add(Object field) {
        drawBorder(field);
    }

    public void setIndex(String label, int id) {
        setLabel(label, id);
    }

    public Button addButton(int x, int y, String label, PageBase owner, int id, int icon) {
        return createPool(x, y, label, owner, id, icon);
    }

    public UiButton addButton(String label, int id) {
        return new UiButton(this, label, id);
    }

    // Text input field, added to the page
    public NumberField createInput(int x, int y, int w, String text, PageBase owner, int kind) {
        NumberField field = new NumberField(x, y, w, text, owner, 0, kind, 0);
        drawBorder(field);
        return field;
    }

    // Body fill (ctx, x, y, w, h, s, fill, border)
    public void layoutRow(Canvas g, int x, int y, int w, int h, int s, int fill, int border) {
        drawPanel(g, x, y, w, h, s, fill, border);
    }

    public void layoutLabel(Canvas g, int x, int y, String s, byte align) {
        setCell(g, x, y, s, align);
    }

    // Moves the drawing origin to (px, py) of the frame
    public void drawAt(Canvas g, int px, int py) {
        g.translate(px, py);
    }

    public int getHeaderHeight() {
        return 33;
    }

    public int getContentHeight() {
        return height - getHeaderHeight() - 15;
    }

    // Draws the child components with their origin at (px, py) of the page
    public void drawComponents(Canvas g, int px, int py) {
        int ox = px - x, oy = py - y;
        g.translate(ox, oy);
        for (int i = 0; i < components.size(); i++) {
            Object c = components.elementAt(i);
            if (c instanceof Button) {
                ((Button) c).render(g);
            } else if (c instanceof TextBox) {
                ((TextBox) c).render(g);
            }
        }
        g.translate(-ox, -oy);
    }

    @Override
    public void close() {
        if (pageCache == null) {
            pageCache = cache != null ? cache : app;
        }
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

    public void render(Widget widget, int x, int y) {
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
    public void paintPage(Canvas g) {
        sync();
        if (counterView == null) {
            counterView = new Counter();
            surfaceView = new Surface();
            rendererView = new Renderer();
        }
        int tx = g.translateX, ty = g.translateY;
        g.translate(x, y);
        layout(g.view(counterView));
        paint(g.view(surfaceView));
        paint(g.view(rendererView));
        restoreOrigin(g, tx, ty);
        draw(g.view(counterView));
        restoreOrigin(g, tx, ty);
        super.paintPage(g);
    }

    @Override
    public Vector hitAreas() {
        sync();
        // the hook's areas first, so the page's buttons and fields lie above them
        Vector v = new Vector();
        addAll(v, createCommands());
        addAll(v, getCommands());
        addAll(v, getComponents());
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

    private void clickHooks(RangeCalculator a, int x, int y) {
        onCommand(a instanceof MenuItem ? (MenuItem) a
                : new MenuItem(a.markerValue, a.fourthValue, a.firstValue, a.thirdValue, a.fifthValue, a.counterRef, a.tallyRef), x, y);
        handleCommand(a instanceof Command ? (Command) a
                : new Command(a.markerValue, a.fourthValue, a.firstValue, a.thirdValue, a.fifthValue, a.counterRef, a.tallyRef), x, y);
        Widget w = a instanceof Widget ? (Widget) a
                : new Widget(a.markerValue, a.fourthValue, a.firstValue, a.thirdValue, a.fifthValue, a.counterRef, a.tallyRef);
        render(w, x, y);
        handleAction(w, x, y);
    }

    @Override
    public void pageEvent(int code, Object data) {
        super.pageEvent(code, data);
        handleEvent(code, data);
        onNotify(code, data);
        receive(code, data);
        onMessage(code, data);
    }

    @Override
    public void pageEvent3(int code, Object data, Object source) {
        super.pageEvent3(code, data, source);
        onEvent(code, data, source instanceof EventHandler ? (EventHandler) source : null);
        receiveTagged(code, data, source instanceof TaggedString ? (TaggedString) source : null);
        onChanged(code, data, source instanceof Element ? (Element) source : null);
        handlePanelEvent(code, data, source instanceof WidgetPanel ? (WidgetPanel) source : null);
    }

    @Override
    public void pageTick() {
        super.pageTick();
        onPause();
        refresh();
        tick();
        update();
    }
}
