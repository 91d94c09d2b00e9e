// Base of the program's input handler (pointer, key and event hooks); also sends the entered chat line.
package unnamed;

public abstract class InputHandler {
    // message type of a chat line (the text message type of ScriptScreen)
    public static final byte CHAT_TYPE = -128;

    // the line being sent, kept until the next prepare()
    public static String pendingLine;

    public static void prepare() {
        pendingLine = null;
    }

    public static void submit(String text) {
        pendingLine = text;
        DataBuffer message = DataBuffer.create(CHAT_TYPE);
        message.write(text);
        message.send();
    }

    public abstract void mousePressed(int x, int y);

    public abstract void mouseReleased(int x, int y);

    public abstract void mouseMoved(int x, int y);

    public abstract void keyPressed(int keyCode);

    public abstract void keyReleased(int keyCode);

    public abstract void keyTyped(char c);

    public abstract void handleEvent(GameEvent event);

    public abstract void resetState();
}
