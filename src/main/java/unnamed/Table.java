/*
 * Holds an array of Record rows with a flag byte and a kind byte.
 */
package unnamed;

public class Table {
   public Record[] rows;
   public byte flag;
   public byte kind;
}
