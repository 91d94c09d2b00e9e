package unnamed;

// Source of a pageEventFrom call, as the dialogs type it
public interface EventContext extends EventSource {
}
