// Millisecond clock of PageScreen; currentTime is Utils.currentTime.
package unnamed;

/**
 * Adds no members; everything comes from Utils.
 */
public class Clock extends Utils {
}
