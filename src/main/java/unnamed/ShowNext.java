package unnamed;

// Texts of the command menu dialog (CommandMenu)
public class ShowNext {
    /**
     * These are mutable statics, so changing one changes every later use of that text.
     */
    public static String okLabel = "OK";
    public static String amountLabel = "Amount:";
    public static String feeLabel = "Fee:";
    public static String totalLabel = "Total:";
    public static String suffix = "%";
    public static String sendErrorText = "Could not send the request";
}
