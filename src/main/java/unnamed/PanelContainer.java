// Holder of the floating panels of a screen (adds, ticks, paints and removes them).
package unnamed;

import java.util.Vector;

public class PanelContainer {
    public Vector panels = new Vector();

    public void add(Panel panel) {
        panel.owner = this;
        panels.addElement(panel);
    }

    public void remove(TimerView panel) {
        panels.removeElement(panel);
    }

    public void tick() {
        for (int i = panels.size() - 1; i >= 0; i--) {
            ((Panel) panels.elementAt(i)).update();
        }
    }

    public void paint(Canvas canvas) {
        for (int i = 0; i < panels.size(); i++) {
            ((Panel) panels.elementAt(i)).paint(canvas);
        }
    }
}
