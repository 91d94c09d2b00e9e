/*
 * Plain holder pairing a label with an array of DocumentInfo entries.
 */
package unnamed;

public class Buffer {
    public String label;
    public DocumentInfo[] entries;
}
