package unnamed;

import java.util.Comparator;

class SortKeyComparator implements Comparator {
    
    SortKeyComparator() {
        
    }
    
    @Override
    public int compare(Object object1, Object object2) {
        int x1 = ( (SortableEntry) object1 ).sortKey;
        int x2 = ( (SortableEntry) object2 ).sortKey;
        
        return x1 - x2;
    }
}
