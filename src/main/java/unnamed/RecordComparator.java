package unnamed;

import java.util.Comparator;

// Orders by priority, then by the active flag, then by label, taking the second argument as the left-hand side.
class RecordComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Record recordA = (Record) o1;
        Record recordB = (Record) o2;

        if (recordB.priority == recordA.priority) {
            if (recordB.active == recordA.active) {
                return (recordB.label.compareTo(recordA.label));
            } else {
                // Active records sort before inactive ones.
                return (recordB.active) ? 1 : -1;
            }
        } else {
            // Higher priority sorts first: if A has 2 and B has 5, 5 - 2 = 3 puts A after B.
            return recordB.priority - recordA.priority;
        }
    }
}
