package unnamed;

// A message read by the data readers (ArrayLoader.process, Snapshot) and PageScreen; a DataBuffer.
public class ByteSlot extends DataBuffer {

	public ByteSlot(byte type) {
		super(type);
	}

	public ByteSlot(byte type, byte[] data) {
		super(type, data);
	}

	/**
	 * Each read takes the next value of the message, so calls must follow the order the message
	 * was written in.
	 */
	public int readCount() {
		return readInt();
	}

	public boolean readEnabled() {
		return readBoolean();
	}

	public long readTimestamp() {
		return readLong();
	}

	public byte readKind() {
		return readByte();
	}

	public byte readMode() {
		return readByte();
	}
}
