// Entry of TaskRunner: price (value) and required count of an item.
package unnamed;

public class TaskEntry {
	public int value;
	public int count;
}
