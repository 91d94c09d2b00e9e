/*
 * Holds a record's size, code, label and offset, and tests whether code equals 3 or 2.
 */
package unnamed;

public class DataRecord {
	public short size;
	public byte code;
	public String label;
	private static int[] constants;
	public short offset;
	
	
	static {
		initConstants();
	}
	
	
	public DataRecord(int offset) {
		super();
		this.offset = (short) offset;
	}
	
	public boolean isCodeThree() {
		// Picks 1 when code equals 3, else 0, so bit 0 gives the answer.
		return (((intsEqual(code, constants[3])) ? constants[1] : constants[2]) & 1) != 0;
	}
	
	public boolean isCodeTwo() {
		return (((intsEqual(code, constants[0])) ? constants[1] : constants[2]) & 1) != 0;
	}
	
private static boolean intsEqual(int x0, int x1) {
	
	if (x0 == x1) 
		return true;
	return false;
}
private static void initConstants() {
	(constants = new int[4])[0] = "  ".length();
	constants[1] = " ".length();
	constants[2] = "".length();
	constants[3] = "   ".length();
}
}
