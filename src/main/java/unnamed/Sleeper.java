// Sleep helper (Utils.sleep).
package unnamed;

/**
 * Adds nothing, so all sleep behaviour is that of Utils.sleep.
 */
public class Sleeper extends Utils {
}
