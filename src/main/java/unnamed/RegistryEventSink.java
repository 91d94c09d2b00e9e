// Event sink for every event of a registry screen.
package unnamed;

public class RegistryEventSink extends PrimaryEventSink {
    private static RegistryEventSink instance;

    public RegistryEventSink() {
        super(3);
    }

    public static RegistryEventSink getInstance() {
        if (instance == null) {
            instance = new RegistryEventSink();
        }
        return instance;
    }
}
