package unnamed;

// Outgoing message of SettingsPage and TileRenderer; a DataBuffer.
public class Message extends DataBuffer {

	public Message(byte type) {
		super(type);
	}

	/**
	 * Factory that gives the same result as the constructor.
	 */
	public static Message create(byte type) {
		return new Message(type);
	}
}
