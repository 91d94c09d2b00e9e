package unnamed;

// A window that handles the actions forwarded by its child dialogs (ScriptScreen id 10003)
public abstract class ActionScreen extends GameWindow {
    public abstract void onAction(Widget widget, int x, int y);
}
