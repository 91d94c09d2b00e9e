/*
 * Record header with a byte id and flags, a name and a short length; the constructor narrows the
 * id to its low eight bits.
 */
package unnamed;

public class RecordHeader {
    public byte id;
    public String name;
    public byte flags;
    public short length;

    public RecordHeader(int id) {
        this.id = (byte) id;
    }
}
