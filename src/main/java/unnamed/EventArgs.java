package unnamed;

// Source of an event-3 call as the dialogs name it (EventArgs)
public interface EventArgs extends EventSource {
}
