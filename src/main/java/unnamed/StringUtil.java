// Text splitting name (ChatCommands); split is Utils.split.
package unnamed;

public class StringUtil extends Utils {
}
