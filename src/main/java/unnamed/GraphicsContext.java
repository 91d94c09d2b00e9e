// Drawing context used by CachedPage, SettingsPage, TimerView.
package unnamed;

/**
 * Adds nothing to Canvas; drawing behaves as it does for any Canvas.
 */
public class GraphicsContext extends Canvas {
}
