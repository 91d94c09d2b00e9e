/*
 * Single-method sink that takes an array of short values to write.
 */
package unnamed;

public interface ShortArrayWriter {
	public void write(short[] data);
}
