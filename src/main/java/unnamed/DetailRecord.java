// A map record with a detail payload; complete once all its items have arrived.
package unnamed;

public abstract class DetailRecord extends BaseRecord {
	public Object payload;

	public boolean isComplete() {
		return items.size() >= count;
	}
}
