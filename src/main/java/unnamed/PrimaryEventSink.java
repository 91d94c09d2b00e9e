// Event sink: keeps the events of its kind that ScreenController hands it (the last one and a short history).
package unnamed;

import java.util.Vector;

public class PrimaryEventSink {
    public static final int MAX = 32;
    // kinds: 0 pointer events, 1 key events, 2 typed characters, 3 every event
    public int kind;
    public Vector events = new Vector();
    public GameEvent last;

    private static PrimaryEventSink instance;

    public PrimaryEventSink(int kind) {
        this.kind = kind;
    }

    public static PrimaryEventSink getInstance() {
        if (instance == null) {
            instance = new PrimaryEventSink(0);
        }
        return instance;
    }

    public boolean accepts(GameEvent e) {
        switch (kind) {
            case 0:
                return e.isPointer();
            case 1:
                return e.type == GameEvent.KEY_DOWN || e.type == GameEvent.KEY_UP;
            case 2:
                return e.type == GameEvent.TYPED;
            default:
                return true;
        }
    }

    public void handle(GameEvent e) {
        if (!accepts(e)) {
            return;
        }
        last = e;
        events.addElement(e);
        if (events.size() > MAX) {
            events.removeElementAt(0);
        }
    }

    public void reset() {
        events.removeAllElements();
        last = null;
    }
}
