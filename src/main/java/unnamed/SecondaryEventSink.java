// Event sink for key events.
package unnamed;

public class SecondaryEventSink extends PrimaryEventSink {
    private static SecondaryEventSink instance;

    public SecondaryEventSink() {
        // Kind 1 makes accepts() keep only KEY_DOWN and KEY_UP events.
        super(1);
    }

    /**
     * Created on first call and shared, separate from PrimaryEventSink's own instance.
     */
    public static SecondaryEventSink getInstance() {
        if (instance == null) {
            instance = new SecondaryEventSink();
        }
        return instance;
    }
}
