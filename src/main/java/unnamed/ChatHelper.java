// Source of chat lines (the chat dialog's sender); instance is the program's one.
package unnamed;

public class ChatHelper {
	public static ChatHelper instance = new ChatHelper();
	public String name = "";
}
