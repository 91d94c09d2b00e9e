/*
 * Plain mutable holder of a packet's length, type, version, flags, id and detail fields.
 */
package unnamed;

public class PacketFields {
    public short   length;
    public byte    type;
    public byte    version;
    public byte    flags;
    public boolean valid;
    public short   id;
    public byte    tag;
    public byte    detailA;
    public byte    detailB;
    public boolean flag;
}
