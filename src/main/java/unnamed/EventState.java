// Source of a pageEventFrom call handed to a widget dialog.
package unnamed;

/**
 * Declares no methods; it only marks the source type.
 */
public interface EventState {
}
