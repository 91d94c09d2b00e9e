package unnamed;

public class ByteDecoder {
    public byte value;
    public String text;
    public short count;

    public ByteDecoder(byte value, String text, int count) {
        this.value = value;
        this.text = text;
        this.count = (short)count;
    }
}
