// Source of an event sent to an option table (event-3).
package unnamed;

public interface Payload extends EventSource {
}
