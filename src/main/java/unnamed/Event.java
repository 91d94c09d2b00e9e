// Drawing context name used by MenuItems.
package unnamed;

public class Event extends Canvas {
}
