// Text drawing helpers (see TextRenderer).
package unnamed;

/**
 * No members of its own; all drawing comes from TextRenderer.
 */
public class Text extends TextRenderer {
}
