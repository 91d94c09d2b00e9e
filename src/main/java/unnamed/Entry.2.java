package unnamed;

import java.util.Comparator;
import java.util.Vector;

public class Entry {
    public String name;
    public Vector values;
    public int id;

    public Entry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Entry(int id, String name, Vector values) {
        // The given id is not used; entries built with values always get id 1.
        this.id = 1;
        this.name = name;
        this.values = values;
    }

    public static Comparator comparator = new EntryComparator();
}
