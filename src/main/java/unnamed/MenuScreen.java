package unnamed;

import java.util.Vector;

public class MenuScreen extends Element{
	public void layoutElements() {
		offsetX = (short)i[0];
		offsetY = (short)i[0];
		panel.setPosition(i[0], i[0]);
		if (isNotNull(button)) button.reset();
	}
	
	@Override
	public void onStart() {
		super.onStart();	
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
	public void onDraw(Counter options) {
		short px = frameStyle, sw = buttonStyle;
		if (isNonZero(isHovered(i[0]) ? 1 : 0)) {
			options.setValue(i[3]);
			}
		if (!isZero(ScreenInfo.get().isVisible(i[4]) ? 1 : 0) || isNonZero(isHovered(i[0]) ? 1 : 0)) {
			Skin.draw(options, px, label, panel.x, panel.y, panel.width, panel.height);
			}
		// The button frame grows while the selection state is active
		int size = i[3];
		if (isNonZero(ScreenInfo.get().isVisible(i[5]) ? 1 : 0)) size = i[6];
		Skin.draw(options, sw, label, button.x - size / i[1], button.y - size / i[1], size, size);

		options.finish();
		if (isPositive(pressedTime)) options.alpha = 1.0F;}
	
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
	private static int[] i;

	static {
		initConstants();
		}

	private static void initConstants() {
		i = new int[7];
		i[0] = 0;
		i[1] = 2;
		i[2] = 1;
		i[3] = 30;
		i[4] = 12;
		i[5] = 15;
		i[6] = 40;
	}

	@Override
	public Vector createElements() {
		Vector vb = new Vector();
		vb.addElement(new Label(text, i[0], i[0], width, height, button, this));
		return vb;
		}
	
	public Panel panel;
	public Button button;
	public short offsetX;
	public short offsetY;
	private short buttonStyle;
	public Resource resource;
	public MenuScreen(int x, int y, int w, int h, String text, Container parent, int hAlign, int vAlign,
		int buttonStyle) {
		super(x, y, i[0], i[0], text, parent, hAlign, vAlign);
		this.buttonStyle = (short)buttonStyle;
		button = new Button((byte)i[0], width / i[1], height / i[1], width, height, i[2], i[2], this);
		panel = new Panel();
		panel.setText(width, height);
		}
}
