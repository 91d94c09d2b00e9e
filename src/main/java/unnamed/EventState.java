// Source of an event-3 call handed to a widget dialog.
package unnamed;

public interface EventState {
}
