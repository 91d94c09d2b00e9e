// Image of Menu's options; a Sprite.
package unnamed;

public class Picture extends Sprite {
}
