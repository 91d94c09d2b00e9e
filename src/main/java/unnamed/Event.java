// Drawing context used by MenuItems.
package unnamed;

/**
 * Adds nothing to Canvas; all Canvas behaviour applies unchanged.
 */
public class Event extends Canvas {
}
