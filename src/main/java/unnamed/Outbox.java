package unnamed;

// Chat line sender used by LineLayout; the same two steps as InputHandler.prepare/submit
public class Outbox {
    public static void reset() {
        InputHandler.prepare();
    }

    public static void send(String text) {
        InputHandler.submit(text);
    }
}
