package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.Vector;

public class TextLayout extends TextRenderer {

	private static int[] constants;
	
	static {
		constants = new int[1];
		constants[0] = "  ".length();
	}
	
	public String label;
	public int column;
	public float width; 
	public int row;

	// the font ChatCommands measures with (null = the body font)
	public static BitmapFont measureFont;

	// Width of s in pixels
	public static int textWidth(BitmapFont f, String s) {
		return width(f, s);
	}

	// s wrapped into lines no wider than maxWidth
	public static Vector wrappedLines(BitmapFont f, String s, int maxWidth) {
		return wrapLines(f, s, maxWidth);
	}
	
	
	/**
	 * Constructs a TextLayout sized to the measured width of a string in the given BitmapFont
	 * @param label the string
	 * @param font the font
	 */
	public TextLayout(int row, BitmapFont font, String label, int column) {
		this.label = label;
		this.column = column;
		// The row argument only feeds the measurement. this.row is not set here and stays 0. One
		// spacing is added to the measured width.
		this.width = TextMetrics.measure(row, font, label).width + Screen.get().spacing; 
	}
	
	
	/**
	 * Constructs a TextLayout sized for the given number of lines plus two
	 * @param length the number of lines
	 */
	public TextLayout(int row, int length) {
		this.row = row;
		// constants[0] is 2, so length 3 with spacing 10 gives (3 + 2) * 10 = 50.
		this.width = (length + constants[0]) * Screen.get().spacing; 
	}
}
