/*
 * Plain record of public fields; the constructor sets only kernelId, leaving every other field at
 * its default until callers assign it.
 */
package unnamed;

public class PackedBuffer {
	public String text;
	public short rankA;
	public short rankB;
	public short rankC;
	public short rankD;
	public byte flagA;
	public byte flagB;
	public byte flagC;
	public short kernelId;
	public byte[][] blocks;
	public Container[] containers;
	public int[] offsets;
	public int[] indices;
	public String label;
	public short weight;

	public PackedBuffer(int kernelId) {
		// The cast keeps only the low 16 bits, so 70000 becomes 4464.
		this.kernelId = (short) kernelId;
	}

	public short rankE;
}
