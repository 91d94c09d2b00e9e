/*
 * Stores two ints given at construction and a Vector of Entry objects, and finds the first entry
 * whose selected flag is set.
 */
package unnamed;

import java.util.Vector;

public class ItemSearch {

   public int startIndex;
   public int endIndex;
   private static int[] constants;
   /**
    * Must hold only Entry objects, because indexOfMatch casts each element.
    */
   public Vector items = new Vector();

   public ItemSearch(int startIndex, int endIndex) {
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   /**
    * Leaves endIndex at its default 0.
    */
   public ItemSearch(int startIndex) {
      this.startIndex = startIndex;
   }

   // Returns the index of the first selected entry, or -1 if none is selected.
   public int indexOfMatch() {
      for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
         if(isNonZero(((Entry)this.items.elementAt(index)).selected ? 1 : 0)) {
            return index;
         }
      }

      return constants[1];
   }

   static {
      constants = new int[2];
      constants[0] = "".length();
      // Negating a one-character length gives the -1 result returned when nothing matches.
      constants[1] = -" ".length();
   }

   private static boolean isNonZero(int x) {
      return x != 0;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }
}
