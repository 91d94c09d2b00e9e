// Orders Counters by label, ascending (the second comparator piece of CounterComparator).
package unnamed;

import java.util.Comparator;

class CounterLabelComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
      Counter object1 = (Counter)o1;
      Counter object2 = (Counter)o2;
      return(object1.label.compareTo(object2.label));    
  }
}
