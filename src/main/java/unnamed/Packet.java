package unnamed;

public class Packet {
	public byte kind;
	public byte flags;
	public byte mode;
	public byte tag;
	public short size;
	public byte status;
	public byte code;
	public short weight;
}
