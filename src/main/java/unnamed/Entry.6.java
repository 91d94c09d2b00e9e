package unnamed;

public class Entry {
   public long timestamp;
   public EntryKey key;
   public String title;
   public int count;
   public int size;
}
