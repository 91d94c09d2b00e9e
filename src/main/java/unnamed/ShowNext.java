package unnamed;

// Texts of the command menu dialog (CommandMenu)
public class ShowNext {
    public static String defaultText = "OK";
    public static String okText = "Amount:";
    public static String cancelText = "Fee:";
    public static String alias = "Total:";
    public static String suffix = "%";
    public static String exitText = "Could not send the request";
}
