package unnamed;

public class ScreenController extends InputHandler {

    private boolean mouseDown;
    
    public static long lastInputTime;
    
    private MousePosition lastMousePosition = new MousePosition();
    
    private static int[] constants;
    
    static {
        initConstants();
        lastInputTime = System.currentTimeMillis();
        // without a screen of its own, input goes to the default one (its root feeds the page stack)
        if (isNull(Game.getInstance().currentScreen)) {
            Game.getInstance().currentScreen = new Listener();
        }
    }
    
    @Override
    public void mousePressed(final int x, final int y) {
        try {
            lastInputTime = System.currentTimeMillis();
            // a press that was never released is released first at the last known position
            if (isNonZero(mouseDown ? 1 : 0)) {
                mouseReleased(((MousePosition) lastMousePosition).x, ((MousePosition) lastMousePosition).y);
            }
            mouseDown = constants[1] != 0;
            lastMousePosition.set(x, y);
            if (isNotNull(Game.getInstance().currentScreen)) {
                ((Listener) Game.getInstance().currentScreen).root.mousePressed(x, y);
            }
            handleEvent(new GameEvent(GameEvent.PRESS, x, y, 0, (char) 0));
        }
        catch (Exception ex) {
            ErrorHandler.handle(ex);
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    @Override
    public void keyPressed(final int keyCode) {
        try {
            lastInputTime = System.currentTimeMillis();
            if (isNotNull(Game.getInstance().currentScreen)) {
                final Listener listener = Game.getInstance().currentScreen;
                final int code = keyCode;
                final Listener target = listener;
                // keys the root does not consume go to its fallback
                if (isZero(listener.root.keyPressed(code) ? 1 : 0)) {
                    target.root.fallback.keyPressed(code);
                }
            }
            handleEvent(new GameEvent(GameEvent.KEY_DOWN, 0, 0, keyCode, (char) 0));
        }
        catch (Exception ex) {
            ErrorHandler.handle(ex);
        }
    }
    
    @Override
    public void keyReleased(final int keyCode) {
        try {
            lastInputTime = System.currentTimeMillis();
            if (isNotNull(Game.getInstance().currentScreen)) {
                final Listener listener = Game.getInstance().currentScreen;
                final int code = keyCode;
                final Listener target = listener;
                if (isZero(listener.root.keyReleased(code) ? 1 : 0)) {
                    target.root.fallback.keyReleased(code);
                }
            }
            handleEvent(new GameEvent(GameEvent.KEY_UP, 0, 0, keyCode, (char) 0));
        }
        catch (Exception ex) {
            ErrorHandler.handle(ex);
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLessThan(final int n, final int limit) {
        return n < limit;
    }
    
    @Override
    public void resetState() {
        try {
            if (isNotNull(Game.getInstance().currentScreen)) {
                final Listener listener = Game.getInstance().currentScreen;
                try {
                    PrimaryEventSink.getInstance().reset();
                    SecondaryEventSink.getInstance().reset();
                    TertiaryEventSink.getInstance().reset();
                    RegistryEventSink.getInstance().reset();
                    listener.onHide();
                    int i = constants[0];
                    while (isLessThan(i, listener.panels.size())) {
                        Panel panel;
                        (panel = (Panel) listener.panels.elementAt(i)).hide();
                        panel.resetFocus();
                        panel.clearSelection();
                        i++;
                    }
                    if (isZero(listener.root instanceof Dialog ? 1 : 0) && isNotNull(Popup.current)) {
                        Popup.current.close();
                    }
                    return;
                }
                catch (Exception ex) {
                    ErrorHandler.handle(ex);
                }
            }
        }
        catch (Exception ex2) {
            ErrorHandler.handle(ex2);
        }
    }
    
    @Override
    public void mouseReleased(final int x, final int y) {
        try {
            lastInputTime = System.currentTimeMillis();
            mouseDown = constants[0] != 0;
            if (isNotNull(Game.getInstance().currentScreen)) {
                Game.getInstance().currentScreen.mouseReleased(x, y);
            }
            handleEvent(new GameEvent(GameEvent.RELEASE, x, y, 0, (char) 0));
        }
        catch (Exception ex) {
            ErrorHandler.handle(ex);
        }
    }
    
    @Override
    public void handleEvent(final GameEvent event) {
        try {
            if (isNotNull(Game.getInstance().currentScreen)) {
                final GameEvent currentEvent = event;
                final Listener listener = Game.getInstance().currentScreen;
                try {
                    int i = constants[0];
                    while (isLessThan(i, listener.panels.size())) {
                        final Panel panel = (Panel) listener.panels.elementAt(i);
                        final GameEvent widgetEvent = currentEvent;
                        final Panel currentPanel = panel;
                        panel.dispatch(currentEvent);
                        if (isZero(Panel.inputLocked ? 1 : 0)) {
                            int j = constants[0];
                            while (isLessThan(j, currentPanel.widgets.size())) {
                                Widget widget;
                                // only top-level widgets that are not dialogs receive the event
                                if (isNull((widget = (Widget) currentPanel.widgets.elementAt(j)).parent)
                                        && isZero(widget.handler instanceof Dialog ? 1 : 0)) {
                                    widget.onEvent(widgetEvent);
                                }
                                j++;
                            }
                        }
                        i++;
                    }
                    if (isZero(((Object) listener) instanceof Registry ? 1 : 0)) {
                        if (isZero(((Object) listener) instanceof MenuScreen ? 1 : 0)) {
                            PrimaryEventSink.getInstance().handle(currentEvent);
                            SecondaryEventSink.getInstance().handle(currentEvent);
                            TertiaryEventSink.getInstance().handle(currentEvent);
                        }
                        return;
                    }
                    if (isZero(Registry.current().isActive() ? 1 : 0)) {
                        return;
                    }
                    PrimaryEventSink.getInstance().handle(currentEvent);
                    SecondaryEventSink.getInstance().handle(currentEvent);
                    TertiaryEventSink.getInstance().handle(currentEvent);
                    RegistryEventSink.getInstance().handle(currentEvent);
                }
                catch (Exception ex) {
                    ErrorHandler.handle(ex);
                }
            }
        }
        catch (Exception ex2) {
            ErrorHandler.handle(ex2);
        }
    }
    
    private static void initConstants() {
        (constants = new int[2])[0] = 0;
        ScreenController.constants[1] = 1;
    }
    
    @Override
    public void keyTyped(final char c) {
        try {
            lastInputTime = System.currentTimeMillis();
            if (isNotNull(Game.getInstance().currentScreen)) {
                final Listener listener = Game.getInstance().currentScreen;
                final char typed = c;
                final Listener target = listener;
                if (isZero(listener.root.keyTyped(typed) ? 1 : 0)) {
                    target.root.fallback.keyTyped(typed);
                }
            }
            handleEvent(new GameEvent(GameEvent.TYPED, 0, 0, 0, c));
        }
        catch (Exception ex) {
            ErrorHandler.handle(ex);
        }
    }
    
    @Override
    public void mouseMoved(final int x, final int y) {
        try {
            lastInputTime = System.currentTimeMillis();
            if (isNotNull(Game.getInstance().currentScreen)) {
                ((Listener) Game.getInstance().currentScreen).root.mouseMoved(x, y);
            }
            handleEvent(new GameEvent(isNonZero(mouseDown ? 1 : 0) ? GameEvent.DRAG : GameEvent.MOVE, x, y, 0, (char) 0));
        }
        catch (Exception ex) {
            ErrorHandler.handle(ex);
        }
    }
}
