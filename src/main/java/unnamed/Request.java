package unnamed;

// Source of an event-3 call as the dialogs name it (Request)
public interface Request extends EventSource {
}
