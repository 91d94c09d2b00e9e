/*
 * Base for centred pages that are built from a shared table of integers. The table is filled when
 * the class loads, before any constructor reads it. A header sprite is created lazily and shared
 * by the touch areas that addListAreas and getList return. Helper methods place buttons, text
 * boxes and links relative to the page size. Select events from Counter sources are routed by
 * negative code to the listener, the counter's list, reset, a popup, quitting or dismissal.
 */
package unnamed;

import java.util.Vector;

public abstract class PageBase extends ScreenBase {
	private Button closeButton;
	public Marker listener;
	public boolean enabled;
	public BaseSprite spriteCache;
	
	public PageBase()
	{
		// Table values give enabled false and mode 3, so a new page has no bottom area and the
		// body is height minus 33.
		this.enabled = constants[0] != 0;
		mode = (byte) constants[1];
		// events and modes go to the host of the program's page stack
		listener = MainCanvas.getInstance().base;
	}
	
	/**
	 * Adds the same areas as getList, but into a caller's Vector; both create the header sprite on
	 * first use and reuse it afterwards.
	 */
	public void addListAreas(Vector areas)
	{
		if(isNull(spriteCache)){
			spriteCache = new BaseSprite((byte)constants[0], constants[0], constants[0], width, constants[16], constants[17], constants[17]);
			spriteCache.dragPage = this;
		}
		
		areas.addElement(new SpriteState(constants[18], constants[0], constants[0], spriteCache.width, spriteCache.height, spriteCache, this));
		
		// constants[1]-2 is 1, so the bottom area is added only when enabled is true.
		if(isNonZero(enabled ? constants[1]-2 : 0)){
			areas.addElement(new SpriteState(constants[18], constants[0], height - constants[19], spriteCache.width, height, spriteCache, this));
		}
	}
	
	public void reset()
	{
		onReset();
		// Runs after onReset, so a mode set in onReset is the one that is applied.
		listener.applyMode(mode);
		if(isZero(((ScreenBase) MainCanvas.getInstance().current.content).mode)){
			MainCanvas.getInstance().popupOpen = constants[0] != 0;
		}
	}
	
	public void onReset()
	{		
	}
	
	public Button addWideCentredButton(String text, int id)
	{		
		// With width 160 the button's x is 160/2-37 = 43, and its y is 29 above the bottom edge.
		return makeButton(width / constants[5] - constants[9], height - constants[2], text, this, id, constants[10]);
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	public Vector getList()
	{
		if(isNull(spriteCache)){
			spriteCache = new BaseSprite((byte)constants[0], constants[0], constants[0], width, constants[16], constants[17], constants[17]);
			spriteCache.dragPage = this;
		}
		
		Vector ret = new Vector();
		ret.addElement(new SpriteState(constants[18], constants[0], constants[0], spriteCache.width, spriteCache.height, spriteCache, this));
		
		if(isNonZero(enabled ? constants[1]-2 : 0)){
			ret.addElement(new SpriteState(constants[18], constants[0], height - constants[19], spriteCache.width, height, spriteCache, this));
		}
		
		return ret;
	}
	
	public int getBodyHeight() {
		int bodyHeight;
		// Not enabled leaves height-33, and enabled leaves height-64; a height of 200 gives 167 or
		// 136.
		if(isZero(enabled ? 1 : 0)){
			bodyHeight = height - constants[3];
			"".length();
			if("".length() > 4){
				return "".length();
			}
		} else {
			bodyHeight = height - constants[4];
		}
		return bodyHeight;
    }
	
	public Button addRightButton(String text, int id) {
		// For width 160 the x is 85, and addLeftButton's x is 15; both buttons share the last
		// argument -8.
		return makeButton(width / constants[5] + constants[13], height - constants[2], text, this, id, constants[12]);
    }
	
	// Resizes the page and centres it on the screen
	public void resizeCentered(int newWidth, int newHeight) {
		setSize(newWidth, newHeight);
		// Integer halves: screen width 240 and page width 160 give x = 120-80 = 40.
		setPosition(MainCanvas.getInstance().screenWidth / constants[5] - newWidth / constants[5],
				MainCanvas.getInstance().screenHeight / constants[5] - newHeight / constants[5]);
		// The close button is built on the first call and only moved on later calls, so repeat
		// resizes never make a second one.
		if(isNull(closeButton)){
			closeButton = createCloseButton();
			"".length();
			if("".length() != "".length()){
				return;
			}
		} else {
			closeButton.setPosition(width - constants[6], constants[7]);
		}
	}
	
	public void showCloseButton() {
		// closeButton is set only by resizeCentered, so that call must come first.
		activate(closeButton);
	}
	
	public TextBox addTextBox(int x, int y, int boxWidth, String text, int id) {
		return createTextBox(x, y, boxWidth, text, this, id);
	}
	
	@Override
	public void onEventIntArray(SpriteState area, int px, int py) {
    }
	
	@Override
	public void onEvent(int type, Object e) {
    }

	@Override
	public void onUpdate() {}
	
	@Override
	public void onEventSelect(int type, Object param, EventSource src) {
		// Sources that are not a Counter are ignored.
		if(isNonZero(src instanceof Counter ? constants[1]-2 : 0)){
			Counter counter = (Counter)src;		
			int id = type;
			// -8 and -6..-3 go to the listener, -2 and unlisted codes to the counter's list
			if(notEquals(id, -11)){
				if(notEquals(id, -10)){
					if(notEquals(id, -9)){
						if(notEquals(id, -8)){
							if(!notEquals(id, -7)){
								reset();
								return;
							}
							if(notEquals(id, -6) && notEquals(id, -5) && notEquals(id, -4) && notEquals(id, -3)){
								if(notEquals(id, -2)){
									if(!notEquals(id, -1)){
										listener.onEventSelect(type, param, src);
										return;
									}
									"".length();
									if(4 != 4){
										return;
									}
								}
								// With a null param, an empty area carrying the code is added to
								// the counter's list at zero coordinates instead of dispatching.
								if(isNull(param)){
									counter.list.addElement(new SpriteState(type, constants[0], constants[0], constants[0], constants[0], (Widget) null, src), constants[0], constants[0]);
									return ;
								}
								counter.list.dispatchEvent(type, param, src);							
								return;
							}
						}
						listener.onEventSelect(type, param, src);
						return;
					}
					// Code -9: if a popup is already showing, the page resets; otherwise a popup
					// is shown with a delay of 1000.
					if(isNonZero(MainCanvas.getInstance().current instanceof PopupScreen ? constants[1]-2 : constants[0])){
						reset();						
						return;
					}
					Screen screen = PopupScreen.create();
					screen.setDelay(constants[20]);
					MainCanvas.getInstance().show(screen);
					return;
				}				
				// Code -10 saves state before quitting so nothing is lost on exit.
				Application.saveState();
				"".length();
				Application.quit();				
				return;
			}
			// Code -11 closes the page.
			dismiss();			
			return;
		}
	}
	
	public PageLink addPageLink(int x, int y, String text, int id) {
		return createPageLink(x, y, text, this, id);
	}

	// An option popup: centred, sized for its rows, with the row list under the title
	protected ListView layoutOptions(int rows) {
		resizeCentered(160, 40 + rows * 17);
		// Three rows give a page 160 by 91 and a list 140 wide and 51 high, with rows 17 high.
		return new ListView((byte) 1, 10, 30, width - 20, rows * 17, 17, rows);
	}

	public Button createCloseButton() {
		// The button id is -7, the code that onEventSelect answers with reset().
		return makeButton(width - constants[6], constants[7], "", this,  constants[7], constants[8]);
	}

	public Button addLeftButton(String text, int id) {
		return makeButton(width / constants[5] - constants[11], height - constants[2], text, this, id, constants[12]);
	}
	
	public int getCount() {
		return constants[2];
	}
	
	private static boolean isZero(int value){
		return value == 0;
	}
	private static boolean isNonZero(int value){
		return !(value == 0);
	}
	
	private static boolean isNull(Object obj){
		return obj == null;
	}
	
	private static boolean notEquals(int value1, int value2){
		return !(value1 == value2);
	}
	
	/**
	 * Shared, read-only table of layout offsets and event values, indexed by every method above.
	 */
	private static int[] constants;
	
	static{
		initConstants();
	}
	
	private static void initConstants(){
		constants = new int[21];
		constants[0] = 0;
		constants[1] = 3;
		constants[2] = 29;
		constants[3] = 33;
		constants[4] = 64;
		constants[5] = 2;
		constants[6] = 14;
		constants[7] = -7;
		constants[8] = 6;
		constants[9] = 37;
		constants[10] = 7;
		constants[12] = -8;
		constants[11] = 65;
		constants[13] = 5;
		constants[14] = 75;
		constants[15] = 50;
		constants[16] = 28;
		constants[17] = 1;
		constants[18] = -9999;
		constants[19] = 32;
		constants[20] = 1000;
	}
}
