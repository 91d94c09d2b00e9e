package unnamed;

// Title and button label of the plain string-table notice (StringTableScreen)
public class Style {
    public static String FRAME = "Notice";
    public static String CENTERED = "OK";
}
