package unnamed;

public class Record {
	public short id;
	public short code;
	public byte tag;
	public short level;
}
