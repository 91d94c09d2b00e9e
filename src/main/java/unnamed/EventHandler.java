package unnamed;

// Source of an event-3 call as the dialogs name it (EventHandler)
public interface EventHandler extends EventSource {
}
