package unnamed;

// Text button as ScriptScreen names it
public class UiButton extends TextButton {
    public UiButton(ScreenBase page, String label, int id) {
        super(page, label, id);
    }
}
