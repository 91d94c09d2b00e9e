/*
 * Static entry points that forward to the shared MainGame instance, reset the handler registry, or
 * set the prompt that PromptHolder holds.
 */
package unnamed;

public class FileOps extends MainGame {

    public static MainGame getGame() {
        return MainGame.getInstance();
    }

    public static void reset() {
        HandlerRegistry.resetHandler();
    }

    public static void useCodec(final Codec codec) {
        MainGame.getInstance().useCodec(codec);
    }

    public static void setPrompt(final TextPrompt prompt) {
        PromptHolder.activePrompt = prompt;
    }
}
