/*
 * Static, publicly assignable strings for the dialogs: quantity and settings prompts, notice
 * defaults, option lists and timer labels.
 */
package unnamed;

// Texts shown by the dialogs (settings, counters, message boxes, timer)
public class Texts {
    public static String titleText = "Quantity";
    public static String subtitleText = "Choose how many";
    public static String quantityOkLabel = "OK";
    public static String quantityCancelLabel = "Cancel";
    public static String settingsOkLabel = "OK";
    public static String currentPrefix = "Current: ";
    /**
     * Four setting names, one per index 0..3.
     */
    public static String[] settingNames = {"music", "sound", "speed", "zoom"};
    /**
     * With Utils.format the %s takes the value, so "music" gives "New value of music:".
     */
    public static String labelFormat = "New value of %s:";
    public static String errorText = "Could not save the setting";
    public static String defaultTitle = "Notice";
    public static String okLabel = "OK";
    public static String scriptScreenKey = "script";
    public static String title = "Choose";
    public static String caption = "Select an option";
    public static String description = "Press OK to confirm";
    public static String emptyText = "(none)";
    public static String[] options = {"Option 1", "Option 2", "Option 3"};
    /**
     * Prefixes that go in front of a time text such as TimeUtils.formatSeconds gives, e.g. 75
     * seconds gives "Time: 1:15".
     */
    public static String timeLabel = "Time: ";
    public static String reserveTimeLabel = "Reserve: ";
    public static String infoLineTop = "Your turn is running.";
    public static String infoLineMiddle = "Make your move before";
    public static String infoLineBottom = "the timer runs out.";
}
