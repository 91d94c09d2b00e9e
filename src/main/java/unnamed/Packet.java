package unnamed;

// A packet record of a Node (read by ArrayLoader.readTable) and, as a DataBuffer, the message ScriptScreen sends.
public class Packet extends DataBuffer {
	public byte kind;
	public byte flags;
	public byte mode;
	public byte tag;
	public short size;
	public byte status;
	public byte code;
	public short weight;
	public int subtype;
	public short offset;
	public short limit;
	public byte flagA;
	public byte flagB;
	public byte flagC;
	public byte flagD;

	/**
	 * Uses type 0 for the DataBuffer.
	 */
	public Packet() {
		super((byte) 0);
	}

	public Packet(byte type) {
		super(type);
	}

	/**
	 * create and of are identical: each returns a new Packet of the given type.
	 */
	public static Packet create(byte type) {
		return new Packet(type);
	}

	public static Packet of(byte type) {
		return new Packet(type);
	}

	/**
	 * Delegates to DataBuffer.write.
	 */
	public void writeString(String s) {
		write(s);
	}
}
