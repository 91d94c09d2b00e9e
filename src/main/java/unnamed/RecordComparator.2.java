package unnamed;

import java.util.Comparator;

/**
 * Compares RecordTable instances
 */
public class RecordComparator implements Comparator {

  @Override
  public int compare(Object o1, Object o2) {
    RecordTable v1 = (RecordTable) o1;
    RecordTable v2 = (RecordTable) o2;
    return v1.getSortKey().rank
        - v2.getSortKey().rank;
  }
}
