package unnamed;

// Builds a message with no payload from its type byte (ChatConfig.loadConfig).
public class Bits {

	public static DataBuffer fromByte(byte type) {
		return new DataBuffer(type);
	}
}
