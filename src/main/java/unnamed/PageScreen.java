package unnamed;

import java.util.Vector;

/**
 * A timed progress bar, placed centered near the bottom of the screen.
 * It shows its title and the percentage of its duration that has elapsed.
 */
public class PageScreen extends BaseScreen{
	
	private static int[] numbers;
	public int duration;
	public int image;
	public int elapsed;
	public String title;
	public PageList pages;
	public long startTime;
	
	static{
		initNumbers();
	}
	
	/**
	 * Returns a single widget that covers the whole display.
	 * @return the widgets of this screen
	 */
	@Override
	public Vector getPages(){
		Vector areas=new Vector();
		
		// The offsets by the page position make this widget span the whole display, not just the
		// bar.
		areas.add(new Widget(
			numbers[16],
			-pageX,
			-pageY,
			Game.getDisplay().screenWidth-pageX,
			Game.getDisplay().screenHeight-pageY,
			(WidgetData) null,
			this));

		return areas;
	}
	
	/**
	 * Updates the elapsed time, clamped to the duration.
	 */
	@Override
	public void tick(){
		// Clamping here keeps the fill from passing the bar's right edge.
		elapsed = (int)(Clock.currentTime() - startTime);
		if (greaterThan(elapsed , duration)) {
			elapsed = duration;
		}
	}
	
	@Override
	public void onChanged(int changes, 
						  Object source, 
						  Element element) {
	}
	
	/**
	 * Draws the bar: a dark background, a textured fill proportional to the
	 * elapsed time, the centered label and a textured border with corners.
	 */
	@Override
	public void draw(Counter counter) {
		
		drawAt(counter,pageX, pageY);
		
		// The duration must be nonzero. Because tick clamps elapsed to the duration, the
		// percentage stays at or below 100; for example, elapsed 750 of duration 1500 gives 50.
		int percent = elapsed * numbers[4] / duration;
		int barWidth = width - numbers[2];
		int barHeight = height - numbers[2];
		// Multiplying before dividing keeps integer precision. With a width of 150 the bar is 148
		// wide, so 50 percent fills 74 pixels.
		int fillWidth = percent * barWidth / numbers[4];
		
		counter.setColor(numbers[6]);
		counter.fillRect(numbers[2], numbers[2], barWidth, barHeight);
		TextureRenderer.drawRegion(
			counter, numbers[7], numbers[5], numbers[2], numbers[2], fillWidth, barHeight);
		
		TextRenderer.drawCentered(counter,
			title + ": " + percent + "%",
			width / numbers[2],
			height / numbers[2],
			numbers[2],
			numbers[8]);
		
		SpriteRenderer.drawSprite(counter,
			numbers[9],
			numbers[5], 
			width,
			height,
			numbers[5]);
		
		SpriteRenderer.drawSprite(counter,
			numbers[9],
			numbers[10], 
			width,
			numbers[5],
			numbers[5]);
		
		SpriteRenderer.drawSprite(counter,
			numbers[9],
			numbers[11], 
			numbers[5],
			height,
			numbers[5]);
		
		SpriteRenderer.drawSprite(counter,
			numbers[9],
			numbers[12], 
			numbers[5],
			numbers[5],
			numbers[5]);
		
		TextureRenderer.drawRegion(counter,
			numbers[13],
			numbers[14],
			numbers[2],
			height,
			width - numbers[2],
			numbers[2]);
		
		TextureRenderer.drawRegion(counter,
			numbers[13],
			numbers[15],
			numbers[2],
			numbers[5],
			width - numbers[2],
			numbers[2]);
		
		TextureRenderer.drawRegion(counter,
			numbers[13],
			numbers[5],
			width,
			numbers[2],
			numbers[2],
			height - numbers[2]);
		
		TextureRenderer.drawRegion(counter,
			numbers[13],
			numbers[11],
			numbers[5],
			numbers[2],
			numbers[2],
			height - numbers[2]);
	}
	
	/**
	 * Flushes a ByteSlot with code 7; any failure is ignored.
	 */
	@Override
	public void onWidgetClick(Widget widget, int left, int top){
		try{
			new ByteSlot((byte)numbers[17]).flush();
		}catch(Exception e){
			// A failed flush leaves the screen unchanged and is not reported.
			return;
		}
	}
	
	@Override
	public void onMessage(int messageClass, Object o){
	}

	/**
	 * Creates the bar, sizes it and centers it near the bottom of the display.
	 * @param parentScreen the listener whose page list is kept in pages
	 * @param duration the time the bar takes to fill, in the units of Clock.currentTime()
	 * @param title the label drawn in the bar
	 * @param image the value kept in the image field
	 */
	public PageScreen(Listener parentScreen, int duration, String title, int image) {
		this.listener = parentScreen;
		this.title = title;
		this.image = image;
		// The listener must be assigned first, because its page list is read here.
		this.pages=this.listener.pageList;
		setSize(numbers[0], numbers[1]);
		// Subtracting half the width (75) from half the screen width centers the 150-wide bar; it
		// sits 100 pixels above the bottom edge.
		setPosition(Game.getDisplay().screenWidth / numbers[2] - numbers[3], 
				     Game.getDisplay().screenHeight - numbers[4]);
		this.active = false;
		this.duration = duration;
		// The timer starts at construction, not when the screen is first shown.
		startTime = Clock.currentTime();
	}
	
	private static void initNumbers(){
		numbers = new int[18];
		numbers[0] = 150;
		numbers[1] = 16;
		numbers[2] = 2;
		numbers[3] = 75;
		numbers[4] = 100;
		numbers[5] = 0;
		numbers[6] = 0xFF000000;
		numbers[7] = 93;
		numbers[8] = 0xFF93FA01;
		numbers[9] = 376;
		numbers[10] = -180;
		numbers[11] = -360;
		numbers[12] = 180;
		numbers[13] = 375;
		numbers[14] = 90;
		numbers[15] = -270;
		numbers[16] = 1000;
		numbers[17] = 7;
	}
	
	private static boolean greaterThan(int a, int b){
		return a > b;
	}
}
