// Marks a modal dialog: it keeps its input (no widget events) and its popup stays open on reset.
package unnamed;

public interface Dialog {
}
