package unnamed;

import java.util.Hashtable;

// A window page that keeps at most one open dialog and its named screens
public abstract class GameWindow extends BasePageCache {
    public PageBase dialog;
    public ActionScreen parent;
    public Hashtable screens = new Hashtable();

    // Removes the dialog from this window's stack and from the program's stack
    public void closeDialog(PageBase d) {
        if (d == null) {
            return;
        }
        pages.removeElement(d);
        resetCursor();
        BasePageCache stack = MainCanvas.getInstance().stack;
        if (stack != null && stack != this) {
            stack.pages.removeElement(d);
            stack.resetCursor();
        }
        if (dialog == d) {
            dialog = null;
        }
    }

    public Object findScreen(String key) {
        return screens.get(key);
    }
}
