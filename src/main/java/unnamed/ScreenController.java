/*
 * Routes raw mouse and key callbacks to the game's current screen, then broadcasts each as a
 * GameEvent through one shared pipeline. Each callback stamps lastInputTime and gives the screen's
 * root the first chance at the input; for keys, the root's fallback gets any key the root returns
 * false for. handleEvent then passes the event to every panel, to top-level non-dialog widgets and
 * to event sinks chosen by screen type. The mouseDown flag carries press state across calls, so
 * moves become drags. Exceptions inside each callback go to ErrorHandler instead of propagating.
 */
package unnamed;

public class ScreenController extends InputHandler {

    /**
     * True from a press until the next release; mouseMoved reads it to choose DRAG over MOVE.
     */
    private boolean mouseDown;
    
    /**
     * Static and updated by every input callback, but not by resetState or handleEvent; seeded at
     * class load so it is never zero.
     */
    public static long lastInputTime;
    
    /**
     * Position of the most recent press, reused when a press that was never released has to be
     * closed out.
     */
    private MousePosition lastMousePosition = new MousePosition();
    
    /**
     * After initConstants, index 0 holds 0 and index 1 holds 1; they serve as loop starts and as
     * the int form of false and true.
     */
    private static int[] constants;
    
    static {
        // Runs before any instance exists, so every handler that indexes constants finds the array
        // filled.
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
                mouseReleased(lastMousePosition.x, lastMousePosition.y);
            }
            // constants[1] is 1, so mouseDown becomes true; this comes after the forced release,
            // which cleared it, so the new press is the one recorded.
            mouseDown = constants[1] != 0;
            lastMousePosition.set(x, y);
            if (isNotNull(Game.getInstance().currentScreen)) {
                Game.getInstance().currentScreen.root.mousePressed(x, y);
            }
            // The root sees the press before the generic PRESS event reaches panels, widgets and
            // sinks.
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
                // keys the root does not consume go to its fallback
                if (isZero(listener.root.keyPressed(keyCode) ? 1 : 0)) {
                    listener.root.fallback.keyPressed(keyCode);
                }
            }
            // Broadcast whether or not the root consumed the key; carries the key code with zero
            // position and character.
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
                if (isZero(listener.root.keyReleased(keyCode) ? 1 : 0)) {
                    listener.root.fallback.keyReleased(keyCode);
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
                    // All four sinks are reset unconditionally, although handleEvent feeds the
                    // registry sink only on an active Registry screen.
                    PrimaryEventSink.getInstance().reset();
                    SecondaryEventSink.getInstance().reset();
                    TertiaryEventSink.getInstance().reset();
                    RegistryEventSink.getInstance().reset();
                    listener.onHide();
                    // Starting from index 0, every panel of the current screen is hidden and loses
                    // its focus and selection.
                    int i = constants[0];
                    while (isLessThan(i, listener.panels.size())) {
                        Panel panel;
                        (panel = (Panel) listener.panels.elementAt(i)).hide();
                        panel.resetFocus();
                        panel.clearSelection();
                        i++;
                    }
                    // The current popup is left open when the root is a Dialog and closed in every
                    // other case.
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
            // Release goes to the screen itself, not to its root as a press does, and clears the
            // drag state first.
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
                final Listener listener = Game.getInstance().currentScreen;
                try {
                    int i = constants[0];
                    while (isLessThan(i, listener.panels.size())) {
                        final Panel panel = (Panel) listener.panels.elementAt(i);
                        panel.dispatch(event);
                        // Panel.inputLocked is static and is read after each panel's dispatch, so
                        // a dispatch that sets it also keeps this panel's widgets and those of
                        // later panels from receiving the event.
                        if (isZero(Panel.inputLocked ? 1 : 0)) {
                            int j = constants[0];
                            while (isLessThan(j, panel.widgets.size())) {
                                Widget widget;
                                // only top-level widgets that are not dialogs receive the event
                                if (isNull((widget = (Widget) panel.widgets.elementAt(j)).parent)
                                        && isZero(widget.handler instanceof Dialog ? 1 : 0)) {
                                    widget.onEvent(event);
                                }
                                j++;
                            }
                        }
                        i++;
                    }
                    // A MenuScreen gets no sink, other non-Registry screens get the first three
                    // sinks, and a Registry gets all four, but only while Registry.current()
                    // reports active.
                    if (isZero(((Object) listener) instanceof Registry ? 1 : 0)) {
                        if (isZero(((Object) listener) instanceof MenuScreen ? 1 : 0)) {
                            PrimaryEventSink.getInstance().handle(event);
                            SecondaryEventSink.getInstance().handle(event);
                            TertiaryEventSink.getInstance().handle(event);
                        }
                        return;
                    }
                    if (isZero(Registry.current().isActive() ? 1 : 0)) {
                        return;
                    }
                    PrimaryEventSink.getInstance().handle(event);
                    SecondaryEventSink.getInstance().handle(event);
                    TertiaryEventSink.getInstance().handle(event);
                    RegistryEventSink.getInstance().handle(event);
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
                if (isZero(listener.root.keyTyped(c) ? 1 : 0)) {
                    listener.root.fallback.keyTyped(c);
                }
            }
            // TYPED carries only the character; its key code and position are zero.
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
                Game.getInstance().currentScreen.root.mouseMoved(x, y);
            }
            // Example: a press at (5,5) followed by a move to (8,9) broadcasts DRAG at (8,9);
            // after the release, the same move broadcasts MOVE.
            handleEvent(new GameEvent(isNonZero(mouseDown ? 1 : 0) ? GameEvent.DRAG : GameEvent.MOVE, x, y, 0, (char) 0));
        }
        catch (Exception ex) {
            ErrorHandler.handle(ex);
        }
    }
}
