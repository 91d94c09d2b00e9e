// Sprite-helper name used by GameScreen and ConfigCommand (see SpriteRenderer).
package unnamed;

public class Sprites extends SpriteRenderer {
}
