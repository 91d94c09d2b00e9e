// Image name used by Menu's options; a Sprite.
package unnamed;

public class Picture extends Sprite {
}
