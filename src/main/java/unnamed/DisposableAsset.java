// Image used by TextPageLoader; a Sprite.
package unnamed;

/**
 * Adds no members; it behaves exactly as a Sprite.
 */
public class DisposableAsset extends Sprite {
}
