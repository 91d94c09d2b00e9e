/*
 * Holds an array of Header entries; nothing here sets or checks it.
 */
package unnamed;

public class Container {
	public Header[] headers;
}
