package unnamed;

import java.util.Vector;

// Message box with wrapped text and an action button that checks a purchase (ids 2001 close, 3001 act).
public class PurchaseBox extends BaseMenu {
	private ListArea listArea;
	private ListArea[] buttonAreas;
	private Button[] items = new Button[2];
	public String[] labels;
	
	public PurchaseBox(int n, int n2, int n3, Counter counter, String it, boolean bLast) {
		this.counter = counter;
		init(n, n2);
		labels = TextRenderer.wrap(TextRenderer.font, it, n3 - 20);
		int n4 = 0;
		// no more than 10 lines are shown
		if (labels.length > 10) {
			n4 = 10;
		} else {
			n4 = labels.length;
		}
		int n5 = n4;
		int n6 = n4 * 13 + 28;
		// without the action button the dialog needs less room
		if (bLast) {
			n6 = n5 * 13 + 10;
		}
		setSize(n3, n6);
		
		items[0] = new Button(n3 - 17, 3, 0, 0, "", counter, 2001, 52);
		items[1] = new Button(n3 - 55, screenHeight - 26, 0, 0, Config.actionLabel, counter, 3001, 7);
		items[1].setDimensions(50, 20);
		items[1].setHidden(bLast);
		buttonAreas = createAreas(items);
		listArea = new ListArea((byte) 1, 0, 5, n3, n5 * 13, 13, labels.length);
	}
	
	@Override
	public void onCreate() {
		listArea.reset();
		layoutButtons(items, buttonAreas);
	}
	
	@Override
	public void paint(Surface surface) {
		drawPanel(surface, 0, 0, screenWidth, screenHeight, -11, 55, 56);
		int l = surface.offsetX, t = surface.offsetY;
		prepare(surface, listArea);
		for (int i = 0; i < labels.length; i ++) {
			TextRenderer.draw(TextRenderer.font, surface, labels[i], 8,
					i * listArea.rowHeight + 5, 0, -1, -16777216);
		}
		
		finish(surface);
		update(surface, items, l, t);
		drawOverlay(surface, l, t);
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
			if (items[i] != null && !items[i].hidden && !items[i].disabled) {
				vector.addElement(buttonAreas[i].createHotspot(items[i].id, this));
			}
		}
		
		vector.add(listArea.createHotspot(2000, this));
		vector.addElement(new Hotspot(1011, 0, 0, screenWidth, screenHeight, listArea, this));
		return vector;
	}
	
}
