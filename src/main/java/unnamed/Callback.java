// Receives the value of the option chosen in a ResultCollector.
package unnamed;

public interface Callback {
	void chosen(int value);
}
