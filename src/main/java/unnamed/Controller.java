package unnamed;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// Controller of the main screen: the stage's batch and the item groups with the selected one.
public class Controller {
    private static Controller instance;
    public GameScreen screen;
    public SpriteBatch batch;
    public Group[] groups = new Group[0];
    public State state = new State();

    // Selection state: the index of the selected group
    public static class State {
        public Selection selection = new Selection();
    }

    public static class Selection {
        public int index;
    }

    public Controller(GameScreen screen) {
        this.screen = screen;
        // The most recently constructed controller becomes the one getInstance and setup use.
        instance = this;
    }

    public static Controller getInstance() {
        return instance;
    }

    // Creates the batch of the current controller
    public static void setup() {
        // Requires a constructed Controller; the batch is created only once.
        if (instance.batch == null) {
            instance.batch = new SpriteBatch();
        }
    }

    public SpriteBatch getBatch() {
        return batch;
    }

    public static Group[] getGroups(Controller c) {
        return c.groups;
    }

    public static State getState(Controller c) {
        return c.state;
    }

    // Marks the items of the selected group on a worker thread
    public void markSelectedGroup() {
        // The index may point past the end once groups has been replaced with a shorter array, so
        // nothing starts then.
        if (state.selection.index < groups.length) {
            new Thread(new PlaybackTask(this)).start();
        }
    }

    // Selects the next group
    public void selectNextGroup() {
        if (groups.length > 0) {
            // Wraps to the first group, e.g. with 3 groups index 2 becomes 0.
            state.selection.index = (state.selection.index + 1) % groups.length;
        }
    }
}
