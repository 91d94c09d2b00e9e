/*
 * Callback contract for start, stop and reset notifications and DataBuffer data.
 */
package unnamed;

public interface EventSink {
	public void onStart();
	public void onData(DataBuffer buf);
	public void onStop();
	public void onReset();
}
