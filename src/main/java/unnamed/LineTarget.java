package unnamed;

// The receiver of the line entered in a LineLayout dialog
public interface LineTarget {
}
