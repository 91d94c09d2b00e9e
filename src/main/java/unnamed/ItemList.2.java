package unnamed;

import java.util.Vector;

public class ItemList {

   private static int[] iLoveIntegers;
   public Vector items = new Vector();

   static {
      initConstants();
   }

   private static void initConstants() {
      iLoveIntegers = new int[2];
      iLoveIntegers[0] = 0x4d ^ 0x5c ^ (0x14 ^ 0x61);
      iLoveIntegers[1] = "".length();
   }

   public void add(Item item) {
      // Drops the oldest entry once the list holds more than iLoveIntegers[0] items.
      if(this.items.size() > iLoveIntegers[0]) {
         this.items.remove(iLoveIntegers[1]);
      }

      this.items.addElement(item);
   }

}
