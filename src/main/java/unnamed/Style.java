package unnamed;

// Title and button label of the plain string-table notice (StringTableScreen)
public class Style {
    /**
     * Public, static and mutable: a change shows in every later notice.
     */
    public static String title = "Notice";
    public static String okLabel = "OK";
}
