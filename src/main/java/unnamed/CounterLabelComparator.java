// Orders Counters by label, ascending.
package unnamed;

import java.util.Comparator;

class CounterLabelComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
      Counter a = (Counter)o1;
      Counter b = (Counter)o2;
      // Uses String.compareTo, so the order is case-sensitive; a null label on either side throws
      // NullPointerException.
      return(a.label.compareTo(b.label));    
  }
}
