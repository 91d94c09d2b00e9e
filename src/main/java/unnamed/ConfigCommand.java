/*
 * Paints a sprite background and, unless the parent is a floating panel, a translated name
 * followed by one of four header strings chosen by the mode byte. The constructor also builds an
 * option box sized from the element's dimensions, and execute stores the translated name in text.
 */
package unnamed;

public class ConfigCommand extends Element {
    private byte mode;
    private String text = "";

    public ConfigCommand(int x, int y, int id, String name, Panel parent, int extraX, int extraY, int mode) {
        super(x, y, id, name, parent, 0, 2);
        this.margin = 8;
        // After narrowing to a byte, any value other than 0 to 3 makes accept draw no label.
        this.mode = (byte) mode;
        // The box is 32 narrower and 4 shorter than the element.
        this.optionBox = new OptionBox((byte) 0, 5, 2, width - 10 - 22, height - 4, width, 0);
    }

    @Override
    public void accept(final Counter context) {
        // The background is twice the element height less 6, so a height of 20 gives 34.
        Sprites.draw(context, 305, 0, 0, 2, width, height * 2 - 6);
        super.accept(context);
        if (!(parent instanceof FloatingPanel)) {
            // Adding the parent panel's offsets keeps the element placed relative to that panel.
            acceptAt(context, ((Panel) parent).offsetX + offsetX, ((Panel) parent).offsetY + offsetY);
            // modes 2 and 3 are drawn in the highlight colour, 0 and 1 in the plain one
            if (this.mode == 2) {
                // Mode 2 uses header entry 0, mode 3 entry 1, mode 0 entry 2 and mode 1 entry 3.
                TextRenderer.drawText(TextRenderer.font, context, String.valueOf(new StringBuilder().append(Lang.translate(getName())).append(" ").append(IMPORTANT.HEADER[0])), 5, 29, 0, 0xFFFFF600, 0xFF000000);
            }
            else if (this.mode == 3) {
                TextRenderer.drawText(TextRenderer.font, context, String.valueOf(new StringBuilder().append(Lang.translate(getName())).append(" ").append(IMPORTANT.HEADER[1])), 5, 29, 0, 0xFFFFF600, 0xFF000000);
            }
            else if (this.mode == 0) {
                TextRenderer.drawText(TextRenderer.font, context, String.valueOf(new StringBuilder().append(Lang.translate(getName())).append(" ").append(IMPORTANT.HEADER[2])), 5, 29, 0, 0xFFD0D9DE, 0xFF000000);
            }
            else if (this.mode == 1) {
                TextRenderer.drawText(TextRenderer.font, context, String.valueOf(new StringBuilder().append(Lang.translate(getName())).append(" ").append(IMPORTANT.HEADER[3])), 5, 29, 0, 0xFFD0D9DE, 0xFF000000);
            }
        }
    }

    @Override
    public void execute() {
        super.execute();
        // The name is translated again after the superclass runs.
        this.text = Lang.translate(getName());
    }
}
