// Where a chat message came from (the sender's name).
package unnamed;

public class MessageSource {
    public String name;

    public MessageSource(String name) {
        this.name = name;
    }
}
