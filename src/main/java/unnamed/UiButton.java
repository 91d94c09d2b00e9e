package unnamed;

// Text button of ScriptScreen
public class UiButton extends TextButton {
    /**
     * Takes the same arguments as TextButton and passes them unchanged.
     */
    public UiButton(ScreenBase page, String label, int id) {
        super(page, label, id);
    }
}
