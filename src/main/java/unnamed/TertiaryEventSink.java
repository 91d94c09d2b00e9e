// Event sink for typed characters.
package unnamed;

public class TertiaryEventSink extends PrimaryEventSink {
    private static TertiaryEventSink instance;

    public TertiaryEventSink() {
        // Kind 2 makes accepts() keep only GameEvent.TYPED events.
        super(2);
    }

    /**
     * Created on first call and shared, separate from the other sinks' own instances.
     */
    public static TertiaryEventSink getInstance() {
        if (instance == null) {
            instance = new TertiaryEventSink();
        }
        return instance;
    }
}
