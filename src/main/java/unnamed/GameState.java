package unnamed;

import java.util.Vector;

// World size and frame counters of the main screen, the focused tile and the overlay shown over the game.
public class GameState {
    /**
     * Created eagerly, so get() never returns null.
     */
    private static GameState instance = new GameState();
    // set when the layout must be computed again (GameScreen.updateLogic)
    public static boolean dirty;
    public int width = 640;
    public int height = 360;
    public int scale = 1;
    public int frameCount;
    public int tickCount;
    /**
     * Starts as a tile at 0, 0 rather than null.
     */
    public Tile focusedTile = new Tile(0, 0, 0);
    public Object overlay;
    public Grid grid = new Grid();

    public static GameState get() {
        return instance;
    }

    // Points covered by a hit area of the page stack are blocked
    public static class Grid {
        public boolean isBlocked(int x, int y) {
            Vector areas = MainCanvas.getInstance().stack.hitAreas();
            // Linear scan of every hit area; a null list or null entry blocks nothing.
            for (int i = 0; areas != null && i < areas.size(); i++) {
                RangeCalculator a = (RangeCalculator) areas.elementAt(i);
                // Left and top edges are inside, right and bottom outside: an area from 0 to 10
                // blocks x 9 but not x 10.
                if (a != null && x >= a.areaLeft && x < a.areaRight && y >= a.areaTop && y < a.areaBottom) {
                    return true;
                }
            }
            return false;
        }
    }
}
