// Position of the option Tokens is reading (row, column).
package unnamed;

public class Cursor {
	public int row, column;
}
