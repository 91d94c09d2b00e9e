// Text-helper name used by PageCollector (see TextRenderer).
package unnamed;

public class TextDrawer extends TextRenderer {
}
