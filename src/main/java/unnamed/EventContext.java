package unnamed;

// Source of an event-3 call as the dialogs name it (EventContext)
public interface EventContext extends EventSource {
}
