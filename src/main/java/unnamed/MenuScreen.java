/*
 * Draws a menu element made of a framed panel and a square button. The constructor builds both,
 * and layoutElements moves the panel and offsets to zero each time the element starts. onDraw
 * reads hover state and screen visibility every frame to choose alpha and button size. onStop
 * releases the attached resource.
 */
package unnamed;

import java.util.Vector;

public class MenuScreen extends Element{
	public void layoutElements() {
		offsetX = (short)constants[0];
		offsetY = (short)constants[0];
		panel.setPosition(constants[0], constants[0]);
		if (isNotNull(button)) button.reset();
	}
	
	@Override
	public void onStart() {
		super.onStart();	
		// Layout runs after the superclass start, so offsets and panel position are reset on every
		// start.
		layoutElements();
		}
	
	@Override
	public void onStop() {
		super.onStop();
		if (isNotNull(resource)) {
			resource.release();
			}
		}
	
	@Override
	public void onDraw(Counter g) {
		if (isNonZero(isHovered(constants[0]) ? 1 : 0)) {
			// Hovering dims drawing to 30 percent alpha until restoreStyle below.
			g.setAlphaPercent(constants[3]);
			}
		// The frame is drawn when ScreenInfo reports constants[4] visible or the element is
		// hovered.
		if (!isZero(ScreenInfo.get().isVisible(constants[4]) ? 1 : 0) || isNonZero(isHovered(constants[0]) ? 1 : 0)) {
			Skin.draw(g, frameStyle, label, panel.x, panel.y, panel.width, panel.height);
			}
		// The button frame grows while the selection state is active
		int size = constants[3];
		if (isNonZero(ScreenInfo.get().isVisible(constants[5]) ? 1 : 0)) size = constants[6];
		// The square is centred on the button point. With size 40 it spans button.x - 20 to
		// button.x + 20.
		Skin.draw(g, buttonStyle, label, button.x - size / constants[1], button.y - size / constants[1], size, size);

		g.restoreStyle();
		// After the style is restored, a positive pressedTime forces full alpha.
		if (isPositive(pressedTime)) g.alpha = 1.0F;}
	
	private static boolean isNonZero(int value) {
		return value != 0;
		}
	
	private static boolean isPositive(int value) {
		return value > 0;
		}
	
	private static boolean isNotNull(Object value) {
		return value != null;
		}

	private static boolean isZero(int value) {
		return value == 0;
		}

	// Small integer constants shared by the methods of this class
	private static int[] constants;

	static {
		// Runs once at class load, before any constructor reads the table.
		initConstants();
		}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 1;
		constants[3] = 30;
		constants[4] = 12;
		constants[5] = 15;
		constants[6] = 40;
	}

	@Override
	public Vector createElements() {
		Vector elements = new Vector();
		// The single Label is given the button and this element.
		elements.addElement(new Label(listKind, constants[0], constants[0], width, height, button, this));
		return elements;
		}
	
	public Panel panel;
	public Button button;
	public short offsetX;
	public short offsetY;
	private short buttonStyle;
	public Resource resource;
	public MenuScreen(int x, int y, int w, int h, String text, Container parent, int hAlign, int vAlign,
		int buttonStyle) {
		// The superclass receives zero for width and height. The button is then placed at half of
		// the inherited width and height.
		super(x, y, constants[0], constants[0], text, parent, hAlign, vAlign);
		this.buttonStyle = (short)buttonStyle;
		button = new Button((byte)constants[0], width / constants[1], height / constants[1], width, height, constants[2], constants[2], this);
		panel = new Panel();
		panel.resizeTo(width, height);
		}
}
