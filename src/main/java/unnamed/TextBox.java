package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

// Hit area with an id, or (6-argument form) a one-line input field edited through libGDX's text prompt.
public class TextBox extends RangeCalculator {
	public int id;
	// input field: position, width, text, maximum length (0 = no limit)
	public int x, y, width;
	public String text = "";
	public int maxChars;
	public boolean input;

	public TextBox(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
		super(id, x1, y1, x2, y2, list, owner);
		this.id = id;
	}

	public TextBox(int x, int y, int w, String text, Tally owner, int id) {
		// The field is 20 pixels high; render fills and frames that same height.
		super(id, x, y, x + w, y + 20, null, owner);
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = w;
		// Null text becomes empty, as in setText.
		this.text = text == null ? "" : text;
		this.input = true;
	}

	public String getText() {
		return text;
	}

	public void setText(String s) {
		text = s == null ? "" : s;
		// Longer text is cut to maxChars; 0 or less means no limit. Only setText trims, the
		// constructor does not.
		if (maxChars > 0 && text.length() > maxChars) {
			text = text.substring(0, maxChars);
		}
	}

	// Asks for the text with the program's text prompt (TextInput.prompt)
	public void edit() {
		// Does nothing for plain hit areas, or before libGDX input exists.
		if (!input || Gdx.input == null) {
			return;
		}
		TextInput.prompt(new Input.TextInputListener() {
			public void input(String value) {
				setText(value);
			}

			public void canceled() {
			}
		}, "", text, "");
	}

	public void render(Canvas g) {
		if (!input) {
			return;
		}
		g.setColor(0xFF101820);
		g.fillRect(x, y, width, 20);
		g.setColor(0xFFD0D9DE);
		// The border is drawn at width-1 by 19, so it stays inside the filled box.
		g.drawRect(x, y, width - 1, 19);
		TextRenderer.drawText(TextRenderer.font, g, text, x + 4, y + 4, 0, -1, -16777216);
	}
}
