package unnamed;

// The text prompt that is open now (set through FileOps.setPrompt).
public class PromptHolder {
    public static TextPrompt activePrompt;
}
