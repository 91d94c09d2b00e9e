package unnamed;

// Panel that receives the actions of ScriptScreen's panel buttons (ids 2000..3000)
public interface WidgetPanel extends EventSource {
    /**
     * Gets the widget and the x, y of the action.
     */
    void dispatchAction(Widget widget, int x, int y);
}
