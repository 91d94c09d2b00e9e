package unnamed;

public class ShortConfig {
	
	public short shortValue1;
	public byte byteValue1;
	public short shortValue2;
	public String text1;
	public String text2;
	public short value;
	public byte byteValue2;
	public byte byteValue3;
	public int mode;
	public String name;
	// sort order of the records using this config (RecordTable comparators)
	public int rank;
	
	/**
	 * Casting to short keeps only the low 16 bits, so larger ints wrap.
	 */
	public ShortConfig(int value) {
		this.value = (short) value;
	}
	
}
