package unnamed;

// A screen that receives input (ScreenController's current screen); root is the node that gets it first.
// Its panels (PanelContainer) are ticked and drawn by GameScreen's frame.
public class Listener extends PanelContainer {
	public PageList pageList = new PageList();
	// input goes to root first, then to its fallback (itself when it has none)
	public Listener root = this;
	public Listener fallback = this;

	public boolean keyPressed(int code) {
		return fallback != null && fallback != this && fallback.keyPressed(code);
	}

	public boolean keyReleased(int code) {
		return fallback != null && fallback != this && fallback.keyReleased(code);
	}

	public boolean keyTyped(char c) {
		return fallback != null && fallback != this && fallback.keyTyped(c);
	}

	// pointer input goes to the program's page stack
	public void mousePressed(int px, int py) {
		MainCanvas.getInstance().stack.pointerPressed(px, py);
	}

	public void mouseMoved(int px, int py) {
		MainCanvas.getInstance().stack.pointerDragged(px, py);
	}

	public void mouseReleased(int px, int py) {
		MainCanvas.getInstance().stack.pointerReleased(px, py);
	}

	// hook: the screen's own part of an input reset (ScreenController.resetState hides its panels after it)
	public void onHide() {
	}
}
