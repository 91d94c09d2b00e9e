/*
 * Packet header fields; the constructor sets only length, leaving the other bytes zero.
 */
package unnamed;

public class PacketHeader {
    public byte   packetType;
    public byte   version;
    public short  length;
    public byte   flags;
    public byte   checksum;

    public PacketHeader(short length) {
        super();
        this.length = length;
    }
}
