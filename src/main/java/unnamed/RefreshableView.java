package unnamed;

// A view that can redraw its data on request (ScriptScreen ids 10006, 10007)
public interface RefreshableView {
    void refresh();
}
