/*
 * Compares two strings as an int and asks for text with a title, text and hint, reporting to a
 * libGDX TextInputListener.
 */
package unnamed;

import com.badlogic.gdx.Input.TextInputListener;

public interface TextPrompt {
	public int compare(String a, String b);
	public void prompt(TextInputListener listener, String title, String text, String hint);
}
