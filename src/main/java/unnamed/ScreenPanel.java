package unnamed;

import javax.swing.JPanel;

class ScreenPanel extends JPanel {

	private static int[] flags;
	PromptDialogs layout;

	ScreenPanel(PromptDialogs layout) {
		this.layout = layout;
	}

	@Override
	public boolean isOptimizedDrawingEnabled() {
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
