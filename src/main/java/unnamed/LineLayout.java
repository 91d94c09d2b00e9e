/*
 * A small screen with one input field and two buttons, which sends the field's text or closes the
 * screen depending on the command it receives. The constructor sizes the screen first, then places
 * the field and the buttons relative to that size. Paint fills the background and draws the prompt
 * label. Every position, size and color comes from a static int table that the static initializer
 * fills once, before any instance exists.
 */
package unnamed;

import java.util.Vector;

public class LineLayout extends BaseScreen
{
    /**
     * Created in the constructor; handleCommand reads its text only for command 1001.
     */
    private NumberField input;
    /**
     * Filled once by initConstants from the static block, so the constructor, paint and
     * getCommands always see it populated.
     */
    private static int[] constants;
    public LineTarget target;
    
    @Override
	public void handleCommand(final Command command, final int x, final int y) {
        final int id = command.id;
        // 1001 sends the entered text, 1002 closes the screen
        if (differs(id, 1001)) {
            if (!differs(id, 1002)) {
                close();
            }
        } else {
            try {
                // The length is checked on the trimmed text, so whitespace-only input sends
                // nothing, but the untrimmed text is what gets sent: " 42 " goes out as " 42 ".
                if (isNonZero(input.getText().trim().length())) {
                    // The outbox is reset before each send.
                    Outbox.reset();
                    Outbox.send(input.getText());
                }
            }
            catch (final Exception e) {
                // Errors from reading or sending are reported here and not rethrown, so the screen
                // stays open.
                ErrorLog.report(e);
            }
        }
    }
    
    @Override
	public void receive(final int code, final Object data) {
    }
    
    @Override
	public void refresh() {
    }
    
    @Override
	public void paint(final Surface g) {
    	this.fillRect(g, constants[1], constants[1], width, height, constants[13], constants[14], constants[15]);
    	Renderer.draw(Renderer.bodyFont, g, Labels.prompt, constants[4], constants[16], constants[1], constants[17], constants[18]);
    }
    
    @Override
	public Vector getCommands() {
    	super.getCommands();
    	final Vector points = new Vector<>();
        // The returned list holds a single command sized to the whole screen, with this screen as
        // its owner.
        points.addElement(new Command(constants[1], constants[1], constants[1], width, height, caption, this));
        return points;
    }
    
    @Override
	public void receiveTagged(final int code, final Object data, final TaggedString source) {
    }
    
    private static void initConstants() {
        (constants = new int[19])[0] = "  ".length();
        LineLayout.constants[1] = "".length();
        LineLayout.constants[2] = (0x10 ^ 0x1A) + (58 + 27 - 39 + 118) - (0xF9 ^ 0xB5) + (0xE8 ^ 0xBA);
        LineLayout.constants[3] = 177 + 43 - 184 + 213 ^ 2 + 3 - -3 + 129;
        LineLayout.constants[4] = 0x34 ^ 0x3E ^ "".length();
        LineLayout.constants[5] = 0 ^ 0x7C ^ (0x1F ^ 0x4B);
        LineLayout.constants[6] = 2 ^ 0x66;
        LineLayout.constants[7] = 0xE1 ^ 0xA1 ^ (0xD0 ^ 0x8A);
        LineLayout.constants[8] = 0xD6 ^ 0xAD ^ (0x42 ^ 0x1A);
        LineLayout.constants[9] = -(~0x10A8 & 0x3CBD) & (~0x4000 & 0x6FFD);
        LineLayout.constants[10] = -(0x2C ^ 0x24);
        LineLayout.constants[11] = 209 + 53 - 141 + 96 ^ 101 + 98 - 59 + 3;
        LineLayout.constants[12] = ~0x3411 & 0x37FB;
        LineLayout.constants[13] = 0xD5 ^ 0x87 ^ "  ".length();
        LineLayout.constants[14] = 0x5B ^ 0x21 ^ (0x67 ^ 0x2A);
        LineLayout.constants[15] = 0x50 ^ 0x79 ^ (0x5B ^ 0x4A);
        LineLayout.constants[16] = 0xDF ^ 0xC6;
        LineLayout.constants[17] = -" ".length();
        LineLayout.constants[18] = -(-(~0x7001 & 0x77F7) & (~0x4808 & 0x1004FFD));
    }
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public LineLayout(final AppContext appContext, final LineTarget lineTarget) {
        mode = (byte)LineLayout.constants[0];
        type = mode;
        app = appContext;
        active = (LineLayout.constants[1] != 0);
        target = lineTarget;
        // The size must be set before the buttons, since their positions are computed from height
        // and, for the cancel button, from width.
        setSize(LineLayout.constants[2], LineLayout.constants[3]);
        input = createInput(LineLayout.constants[4], LineLayout.constants[5], LineLayout.constants[6], "", this, LineLayout.constants[1]);
        addButton(LineLayout.constants[7], height - LineLayout.constants[8], Labels.send, this, LineLayout.constants[9], LineLayout.constants[10]);
        addButton(width - LineLayout.constants[11], height - LineLayout.constants[8], Labels.cancel, this, LineLayout.constants[12], LineLayout.constants[10]);
    }
    
    static {
        initConstants();
    }
}
