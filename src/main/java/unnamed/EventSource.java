package unnamed;

// Source of an event-3 (page, page stack, list owner); see ScreenBase.pageEvent3.
public interface EventSource {
}
