// RecordTable's byRankDescending: the same order as RecordTableComparator (highest sort-key rank first).
package unnamed;

/**
 * Adds nothing, so any change to the order belongs in RecordTableComparator.
 */
public class ShortConfigComparator extends RecordTableComparator {
}
