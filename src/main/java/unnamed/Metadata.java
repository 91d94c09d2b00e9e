/*
 * Plain record of a name with size, offset and threshold integers.
 */
package unnamed;

public class Metadata {
    public String name;
    public int size;
    public int offset;
    public int threshold;
}
