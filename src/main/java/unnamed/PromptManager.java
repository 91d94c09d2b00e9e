package unnamed;

import com.badlogic.gdx.Input.TextInputListener;

// Confirmation prompt (PageRenderer id 102): asks the question; OK sends the given id to the asking page
public class PromptManager {
    private static PromptManager current;
    // the prompt callers reach as current().prompt
    public final PromptManager prompt = this;

    public static PromptManager current() {
        if (current == null) {
            current = new PromptManager();
        }
        return current;
    }

    public void show(String question, final int id, final ScreenBase page) {
        TextInputListener answer = new TextInputListener() {
            @Override
            public void input(String text) {
                page.clickArea(new RangeCalculator(id, 0, 0, 0, 0, null, page), 0, 0);
            }

            @Override
            public void canceled() {
            }
        };
        TextInput.prompt(answer, question, "", "");
    }
}
