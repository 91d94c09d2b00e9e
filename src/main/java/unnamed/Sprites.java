// Sprite drawing helpers (see SpriteRenderer).
package unnamed;

/**
 * No members of its own; every helper is inherited from SpriteRenderer.
 */
public class Sprites extends SpriteRenderer {
}
