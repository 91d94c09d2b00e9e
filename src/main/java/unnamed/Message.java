package unnamed;

// Outgoing message under the name SettingsPage and TileRenderer use; a DataBuffer.
public class Message extends DataBuffer {

	public Message(byte type) {
		super(type);
	}

	public static Message create(byte type) {
		return new Message(type);
	}
}
