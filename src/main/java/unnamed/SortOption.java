/*
 * Holds a named sort option with an on/off flag and byte value.
 */
package unnamed;

import java.util.Comparator;

public class SortOption {
   public boolean enabled;
   public String name;
   public byte value;
   public static Comparator comparator = new SortOptionComparator();
}
