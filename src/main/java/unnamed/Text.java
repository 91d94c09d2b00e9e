// Text-helper name used by ContentPage and Menu (see TextRenderer).
package unnamed;

public class Text extends TextRenderer {
}
