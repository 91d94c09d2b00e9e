/*
 * On each update, this sprite finds the screen's current label among the screen's entries and adds
 * the paired label to the screen's labels.
 */
package unnamed;

public class LabelSprite extends SpriteState {

	Screen screen;

	public LabelSprite(Screen screen,int x , int y , int i,String text,Counter parent,int key,int url){
		super(x, y, 122, text, parent, -11, 0);
		this.screen = screen;
	}

	@Override
	public void update() {
		String label = Screen.labelsOf(screen).getLabel();
		// entries are {name, label} pairs, matched by the name
		for (int i = "".length(); i < screen.entries.size(); i++) {
			String[] entry = (String[]) screen.entries.elementAt(i);
			// Index 0 is the name and index 1 is the label added.
			if (label.equals(entry["".length()])) {
				screen.labels.addLabel(entry[" ".length()]);
				// Stops at the first matching name, so a later duplicate is ignored and no match
				// adds nothing.
				break;
			}
		}
	}


}
