/*
 * Shows a panel with the time left before the session limit, the reserve time left, and three
 * fixed text lines. Each frame it reads the limit, start time and reserve from the shared
 * GameSession instead of keeping its own copies. Its own startTime is set when it is built and
 * reset by a click on its body. update removes the panel from its owner once five seconds pass
 * without a click.
 */
package unnamed;

import java.util.Vector;

public class TimerView extends Panel {
    private long startTime;

    public TimerView(final int x, final int y, final PanelContainer container) {
        owner = container;
        // The size is set first because the position below reads width.
        setSize(190, 90);
        // right-aligned on the screen
        setPosition(Viewport.getInstance().width - width, y);
        this.startTime = TimeUtils.now();
    }

    @Override
    public Vector getPages() {
        return null;
    }

    @Override
    public void update() {
        // closes itself five seconds after the timer was last reset
        if (TimeUtils.now() - this.startTime >= 5000L) {
            owner.remove(this);
        }
    }

    @Override
    public void draw(final GraphicsContext g) {
        drawFrame(g, 0, 0, width, height, 314, 0xFF4E1F1F, 0xFF6F2E2E);
        ImageRenderer.drawImage(g, 366, 0, width - 50, 0, Canvas.BOTTOM | Canvas.LEFT);
        // Example: a limit of 60000 ms and 65000 ms elapsed give -5000, so overflow becomes 5000
        // and remaining becomes 0; a reserve of 30000 then shows 25 seconds.
        long remaining = GameSession.getInstance().timeLimit
                - (TimeUtils.now() - GameSession.getInstance().timerStart);
        long overflow = 0L;
        // time past the limit is taken from the reserve time
        if (remaining < 0L) {
            overflow = 0L - remaining;
            remaining = 0L;
        }
        long reserveRemaining;
        // Clamped at zero so a spent reserve shows 0 rather than a negative count.
        if ((reserveRemaining = GameSession.getInstance().reserveTime - overflow) < 0L) {
            reserveRemaining = 0L;
        }
        // Milliseconds are divided by 1000 and truncated to whole seconds before formatting.
        TextRenderer.drawString(TextRenderer.defaultFont, g,
                String.valueOf(new StringBuilder().append(Texts.timeLabel)
                        .append(TimeUtils.formatSeconds((int) (remaining / 1000L)))),
                6, 15, 0, -1, 0xFF000000);
        TextRenderer.drawString(TextRenderer.defaultFont, g,
                String.valueOf(new StringBuilder().append(Texts.reserveTimeLabel)
                        .append(TimeUtils.formatSeconds((int) (reserveRemaining / 1000L)))),
                6, 30, 0, -1, 0xFF000000);
        TextRenderer.drawString(TextRenderer.defaultFont, g, Texts.infoLineTop, 6, 45, 0, -1, 0xFF000000);
        TextRenderer.drawString(TextRenderer.defaultFont, g, Texts.infoLineMiddle, 6, 60, 0, -1, 0xFF000000);
        TextRenderer.drawString(TextRenderer.defaultFont, g, Texts.infoLineBottom, 6, 75, 0, -1, 0xFF000000);
    }

    @Override
    public void onBodyClick(final Surface surface, final int px, final int py) {
        // A click restarts the five-second countdown in update and keeps the panel open.
        this.startTime = TimeUtils.now();
    }
}
