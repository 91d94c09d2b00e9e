package unnamed;

// Source of a page event with a source (page, page stack, list owner); see ScreenBase.pageEventFrom.
public interface EventSource {
}
