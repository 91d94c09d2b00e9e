// The open popup panel (at most one); closing it hides its panel.
package unnamed;

public class Popup {
    public static Popup current;

    public Panel panel;

    public Popup(Panel panel) {
        this.panel = panel;
    }

    public void open() {
        if (current != null && current != this) {
            current.close();
        }
        panel.visible = true;
        current = this;
    }

    public void close() {
        panel.hide();
        if (current == this) {
            current = null;
        }
    }
}
