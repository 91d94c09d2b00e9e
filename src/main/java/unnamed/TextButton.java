package unnamed;

// Text button of a dialog, placed at the single-button place (centred, 29 px above the bottom)
public class TextButton extends Button {
    public TextButton(ScreenBase page, String label, int id) {
        super(page.width / 2 - 37, page.height - 29, 74, 22, label, page, id, 7);
        page.items.addElement(this);
    }
}
