// Number to text (LabelFormatter); toText is Utils.toText.
package unnamed;

/**
 * Adds nothing to Utils.
 */
public class NumberText extends Utils {
}
