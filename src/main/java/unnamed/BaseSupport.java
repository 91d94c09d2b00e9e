// Base of the map records (BaseRecord): the rank that decides which of two records is above.
package unnamed;

public class BaseSupport {
	public int rank;
}
