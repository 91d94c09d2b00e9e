package unnamed;

// Dialog base of PageCollector (maps the root dispatch onto its hooks)
public abstract class Form extends PageBase {
    public ScreenManager manager;
    public boolean active;
    // list slot of the full-size hit area
    public Counter theme;
    private Renderer renderView;

    // ---- helpers the subclass calls ----

    // Sizes the dialog and centres it on the screen
    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        setPosition(MainCanvas.getInstance().screenWidth / 2 - w / 2, MainCanvas.getInstance().screenHeight / 2 - h / 2);
    }


    public Button addButton(int x, int y, String label, PageBase owner, int id, int icon) {
        return createPool(x, y, label, owner, id, icon);
    }

    public void addInput(Object field) {
        drawBorder(field);
    }

    @Override
    public void close() {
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
    public void paintPage(Canvas g) {
        if (renderView == null) {
            renderView = new Renderer();
        }
        g.translate(x, y);
        paint(g.view(renderView));
        g.translate(-x, -y);
        super.paintPage(g);
    }

    @Override
    public void clickArea(RangeCalculator area, int x, int y) {
        super.clickArea(area, x, y);
        if (!(area instanceof Button) && !(area instanceof TextBox)) {
            onControlClicked(asControl(area), x, y);
        }
    }

    // A factory button: -7 closes, other ids go to the click hook like an area with that id
    @Override
    public void buttonPressed(Button b) {
        if (b.id == -7) {
            close();
        } else {
            onControlClicked(asControl(b), b.x, b.y);
        }
    }

    private static Control asControl(RangeCalculator a) {
        return a instanceof Control ? (Control) a
                : new Control(a.markerValue, a.fourthValue, a.firstValue, a.thirdValue, a.fifthValue, a.counterRef, a.tallyRef);
    }

    @Override
    public void pageEvent(int code, Object data) {
        super.pageEvent(code, data);
        onMessage(code, data);
    }

    @Override
    public void pageEvent3(int code, Object data, Object source) {
        super.pageEvent3(code, data, source);
        onReply(code, data, source instanceof EventSource ? (EventSource) source : null);
    }

    @Override
    public void pageTick() {
        super.pageTick();
        onOpen();
    }
}
