/*
 * Pairs a name with int start and end bounds, all public and mutable.
 */
package unnamed;

public class NamedRange {
    public String name;
    public int start;
    public int end;

    public NamedRange(String name, int start, int end) {
        super();
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
