package unnamed;

// Labels of the chat line dialog and the message-box buttons
public class Labels {
    public static String prompt = "Enter your message:";
    public static String send = "Send";
    public static String cancel = "Cancel";
    public static String primary = "OK";
    public static String secondary = "Cancel";
}
