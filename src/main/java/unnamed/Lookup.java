/*
 * Answers text lookups over a raw list of Marker entries, including whether the first entry's text
 * equals the current owner's name. Each instance also indexes the registry's metadata array and
 * reports activity by comparing its count with that metadata's threshold.
 */
package unnamed;

import java.util.Vector;

public class Lookup {

    public Vector items = new Vector<>();
    public int limit;
    public boolean matched;

    public boolean checkLimit() {
        // The bound is inclusive, so a limit of 6 passes and 5 does not.
        return (limit >= 6);
    }
    public boolean hasMatch() {
        if(items.size() > 0) {
            // Elements are cast to Marker, so any other object in the raw Vector throws
            // ClassCastException.
            String text = ((Marker)items.firstElement()).text;

            if(Owner.getOwner().name.equals(text)) {
                return true;
            }
        }
        return false;
    }

    public boolean findText(String str) {
        for(int i = 0; i < items.size(); i++) {
            String text = ((Marker)items.elementAt(i)).text;

            // When the list is non-empty, a null argument throws NullPointerException here.
            if(str.equals(text)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsText(String text) {
        if(items.size() > 0) {
            for(int i = 0; i < items.size(); i++) {
                String itemText = ((Marker)items.elementAt(i)).text;

                if(text.equals(itemText)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return (items.size()==0);
    }

   public int index;
   public boolean isEnabledFlag;
   public int count;
   private static int[] flags;

   // True once the count has reached the threshold of the referenced metadata.
   public boolean isActive() {
      // The comparison only picks which static flag is read, and the result is that flag's lowest
      // bit.
      return ((isAtLeast(this.count, this.getMetadata().threshold) ? flags[0] : flags[1]) & 1) != 0;
   }

   public Lookup(int index) {
      this.index = index;
   }

   public Metadata getMetadata() {
      // An index outside the metadata array throws ArrayIndexOutOfBoundsException.
      return Registry.getInstance().metadata[this.index];
   }

   static {
      // This runs at class initialization, so flags is filled before any isActive call.
      initFlags();
   }

   private static boolean isAtLeast(int value, int minimum) {
      return value >= minimum;
   }

   private static void initFlags() {
      flags = new int[2];
      flags[0] = "   ".length() ^ "  ".length();
      flags[1] = "".length();
   }
}
