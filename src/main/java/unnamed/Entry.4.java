package unnamed;

import java.util.Comparator;

public class Entry {

    public int id;
    public int offset;
    public int size;
    public String name;
    public static Comparator ORDER = new EntryComparator();

        public int limit;
        public int count;
        public String[] labels;

        public Entry(int id, String name, int offset, int size, int count, int limit) {
                this.id = id;
                this.offset = offset;
                this.size = size;
                this.name = name;
                this.count = count;
                this.limit = limit;
        }

        public Entry() {
        }

        public boolean isValid() {
                return AudioSystem.validateRange(offset, size);
        }
}
