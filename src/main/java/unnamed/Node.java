package unnamed;

public class Node {
	public int total;
	public short depth;
	public int offset;
	public Packet[][] packets;
}
