/*
 * A Swing panel whose optimized-drawing answer comes from a static flag that is set to zero when
 * the class loads.
 */
package unnamed;

import javax.swing.JPanel;

class ScreenPanel extends JPanel {

	private static int[] flags;
	PromptDialogs dialogs;

	ScreenPanel(PromptDialogs dialogs) {
		this.dialogs = dialogs;
	}

	@Override
	public boolean isOptimizedDrawingEnabled() {
		// The flag is 0, so this returns false and tells Swing that child components may overlap.
		return flags[0] != ("".length());
	}

	static {
		initFlags();
	}

	private static void initFlags() {
		flags = new int[" ".length()];
		flags["".length()] = ("".length());
	}
}
