// Source of an event sent to an option table.
package unnamed;

public interface Payload extends EventSource {
}
