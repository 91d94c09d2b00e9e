/*
 * Stores a byte sample and a short peak; the constructor keeps only the low eight bits of its int,
 * so 200 becomes -56.
 */
package unnamed;

public class ByteSample {
    public byte sample;
    public short peak;

    public ByteSample(int sample) {
        this.sample = (byte) sample;
    }
}
