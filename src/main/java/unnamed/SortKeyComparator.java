/*
 * Orders SortableEntry objects ascending by their integer sortKey field.
 */
package unnamed;

import java.util.Comparator;

class SortKeyComparator implements Comparator {
    
    SortKeyComparator() {
        
    }
    
    @Override
    public int compare(Object o1, Object o2) {
        int key1 = ( (SortableEntry) o1 ).sortKey;
        int key2 = ( (SortableEntry) o2 ).sortKey;
        
        // Keys 3 and 7 give -4, so the entry with the lower key sorts first.
        return key1 - key2;
    }
}
