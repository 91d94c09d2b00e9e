// Header suffixes of ConfigCommand per mode (2, 3, 0, 1).
package unnamed;

public class IMPORTANT {
    public static String[] HEADER = { "(important)", "(required)", "(optional)", "(off)" };
}
