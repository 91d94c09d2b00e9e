package unnamed;

public class Table {
   public Record[] rows;
   public byte flag;
}
