/*
 * Reads length-prefixed binary data through one DataInputStream that every read method shares, so
 * bytes are consumed in the order calls are made. Block and string readers decode a length header,
 * then its payload. Most read methods pass checked IOExceptions on unchecked through rethrow.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class StreamReader {

    public DataInputStream input = null;
    private static int[] counter;

    public StreamReader(final byte[] array) {
        this.input = new DataInputStream(new ByteArrayInputStream(array));
    }
    
    public StreamReader(final InputStream in) {
        this.input = new DataInputStream(in);
    }
    
    public StreamReader(final DataInputStream in) {
        this.input = in;
    }
    
    public byte[] readBlock() {
        try {
            // The length is a 4-byte big-endian int, and negative values are rejected before any
            // allocation.
            final int length = this.input.readInt();
            if (length < 0) {
                throw new IOException("Negative block length: " + length);
            }
            // The initial capacity is capped at 8192, so a huge declared length grows the output
            // only as bytes actually arrive; for example, 20000 is read as chunks of 8192, 8192
            // and 3616 at most.
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
            final byte[] buffer = new byte[8192];
            int remaining = length;
            while (remaining > 0) {
                final int n = this.input.read(buffer, 0, Math.min(buffer.length, remaining));
                // A stream that ends before the declared length is reached fails with EOFException
                // instead of returning a short block.
                if (n < 0) {
                    throw new EOFException();
                }
                out.write(buffer, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public short readByte() {
        try {
            // Yields 0..255, so the short never holds a negative byte.
            return (short)this.input.readUnsignedByte();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public byte[] readInto(final byte[] array, final int offset, final int length) throws IOException {
        // Blocks until all length bytes are read or throws EOFException, and returns the caller's
        // array.
        this.input.readFully(array, offset, length);
        return array;
    }
    
    public byte[] readAvailable() {
        try {
            final byte[] array = new byte[this.input.available()];
            this.input.read(array);
            return array;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // A zero length byte means a UTF string follows; otherwise each byte indexes the character table.
    public String readString() {
        try {
            final short length = (short)this.input.readUnsignedByte();
            if (length == 0) {
                return this.input.readUTF();
            }
            String s = "";
            // counter[0] is zero after static initialisation, so each of the length bytes is read
            // and used as an index.
            for (int i = StreamReader.counter[0]; i < length; ++i) {
                s = String.valueOf(s) + CharTable.chars.charAt(this.input.readUnsignedByte());
            }
            return s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // an element count (one unsigned byte)
    public int readCount() {
        return readByte();
    }

    public int readFieldCount() {
        return readCount();
    }

    public void close() {
        try {
            if (this.input != null) {
                this.input.close();
            }
        }
        catch (Exception ex) {}
    }
    
    private static void initCounter() {
        (StreamReader.counter = new int[1])[0] = (0x1 & 0x0);
    }
    
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Callers write throw rethrow(...) so the compiler sees their path end.
        throw (T) thrown;
    }
    
    static {
        initCounter();
    }
}
