package unnamed;

public class Entry {
   public String name;
   public String label;
   public int id;
}
