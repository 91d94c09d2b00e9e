package unnamed;

// Source of an event-3 call in the dialogs
public interface Request extends EventSource {
}
