/*
 * Shows a message wrapped to the dialog width, with up to 10 rows of 13 px visible, a close button
 * and an action button that can be hidden. The constructor sizes the dialog and gives each button
 * a list area; onCreate keeps those areas on their buttons, paint draws the panel, text and
 * buttons, and getPages supplies the hit areas. The action button (3001) closes the dialog and
 * treats its counter as a StartTask.
 */
package unnamed;

import java.util.Vector;

// Message box with wrapped text and an action button that checks a purchase (ids 2001 close, 3001 act).
public class PurchaseBox extends BaseMenu {
	private ListArea listArea;
	private ListArea[] buttonAreas;
	private Button[] items = new Button[2];
	public String[] labels;
	
	public PurchaseBox(int px, int py, int w, Counter counter, String message, boolean noAction) {
		this.counter = counter;
		init(px, py);
		labels = TextRenderer.wrap(TextRenderer.font, message, w - 20);
		int lineCount = 0;
		// no more than 10 lines are shown
		if (labels.length > 10) {
			lineCount = 10;
		} else {
			lineCount = labels.length;
		}
		// For example, 4 lines give 4*13+28 = 80 px, or 4*13+10 = 62 px without the action button.
		int h = lineCount * 13 + 28;
		// without the action button the dialog needs less room
		if (noAction) {
			h = lineCount * 13 + 10;
		}
		setSize(w, h);
		
		items[0] = new Button(w - 17, 3, 0, 0, "", counter, 2001, 52);
		items[1] = new Button(w - 55, screenHeight - 26, 0, 0, Config.actionLabel, counter, 3001, 7);
		items[1].setDimensions(50, 20);
		items[1].setHidden(noAction);
		buttonAreas = createAreas(items);
		// The window covers only lineCount rows, while the row count includes every wrapped line.
		listArea = new ListArea((byte) 1, 0, 5, w, lineCount * 13, 13, labels.length);
	}
	
	@Override
	public void onCreate() {
		listArea.reset();
		layoutButtons(items, buttonAreas);
	}
	
	@Override
	public void paint(Surface surface) {
		drawPanel(surface, 0, 0, screenWidth, screenHeight, -11, 55, 56);
		// The origin is saved so the buttons are drawn and the origin restored after the list
		// drawing has moved it.
		int l = surface.offsetX, t = surface.offsetY;
		prepare(surface, listArea);
		for (int i = 0; i < labels.length; i ++) {
			TextRenderer.draw(TextRenderer.font, surface, labels[i], 8,
					i * listArea.rowHeight + 5, 0, -1, -16777216);
		}
		
		finish(surface);
		drawButtons(surface, items, l, t);
		resetOrigin(surface, l, t);
	}
	
	@Override
	public void onDraw(Hotspot hotspot, int toMenu, int toPage) {
		int msg = hotspot.id;
		
		// 2001: close button, 3001: action button
		switch (msg) {
			case 2000: {
				break;
			}
			case 2001: {
				counter.close(this);
				break;
			}
			
			case 3001:
				counter.close(this);
				StartTask task = (StartTask) counter;
				try {
					// Only state 5 is handled: flag below entry.value shows the shortage text.
					// Otherwise count must reach entry.count for the confirmation with id 2003, or
					// the refusal text is shown.
					if (task.state == 5) {
						TaskEntry entry = TaskRunner.get().entries[task.slots[2].itemId];
						if (task.flag < entry.value) {
							TaskRunner.get().display.run(Config.shortageText, -65536);
						} else {
							if (task.count >= entry.count) {
								TaskRunner.get().display.confirm(
										TextFormat.format(Config.confirmFormat, TextFormat.toText(entry.value)),
										2003, task);
							} else {
								TaskRunner.get().display.run(Config.refusedText, -65536);
							}
						}
					}
				} catch (Exception e) {
					
				}
				break;
		}
	}

	@Override
	public Vector getPages() {
		Vector vector = new Vector();
		for (int i = 0; i < items.length; i ++) {
			// Hidden or disabled buttons get no hit area, so clicks cannot reach them.
			if (items[i] != null && !items[i].hidden && !items[i].disabled) {
				vector.addElement(buttonAreas[i].createHotspot(items[i].id, this));
			}
		}
		
		vector.add(listArea.createHotspot(2000, this));
		vector.addElement(new Hotspot(1011, 0, 0, screenWidth, screenHeight, listArea, this));
		return vector;
	}
	
}
