package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextLayout {

	private static int[] constants;
	
	static {
		constants = new int[1];
		constants[0] = "  ".length();
	}
	
	public String label;
	public int column;
	public float scale; 
	public int row;
	
	
	/**
	 * Constructs a TextLayout sized to the measured width of a string in the given BitmapFont
	 * @param label the string
	 * @param font the font
	 */
	public TextLayout(int row, BitmapFont font, String label, int column) {
		this.label = label;
		this.column = column;
		this.scale = TextMetrics.measure(row, font, label).width + Screen.get().spacing; 
	}
	
	
	/**
	 * Constructs a TextLayout sized for the given number of lines plus two
	 * @param length the number of lines
	 */
	public TextLayout(int row, int length) {
		this.row = row;
		this.scale = (length + constants[0]) * Screen.get().spacing; 
	}
}
