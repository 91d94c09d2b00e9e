// Text-helper name used by CachedPage (see TextRenderer).
package unnamed;

public class TextDrawing extends TextRenderer {
}
