// Marks a floating panel: elements inside it draw at their own origin, not at the panel offset.
package unnamed;

public interface FloatingPanel {
}
