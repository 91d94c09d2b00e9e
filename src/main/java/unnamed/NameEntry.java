// One name of a RecordTable label list (RecordTable.splitNames).
package unnamed;

public class NameEntry {
	public String name;

	public NameEntry(String name) {
		this.name = name;
	}
}
