package unnamed;

import java.util.Comparator;

/**
 * Compares RecordTable instances by the rank of their sort key, lowest first
 */
public class ShortConfigComparatorTwo implements Comparator {

  @Override
  public int compare(Object o1, Object o2) {
    RecordTable v1 = (RecordTable) o1;
    RecordTable v2 = (RecordTable) o2;
    return v1.sortKey().rank
        - v2.sortKey().rank;
  }
}
