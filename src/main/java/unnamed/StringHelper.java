// Text splitting; split is Utils.split.
package unnamed;

/**
 * No members of its own; split and the rest come from Utils.
 */
public class StringHelper extends Utils {
}
