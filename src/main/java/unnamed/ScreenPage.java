/*
 * Shows a centred dialog page with a title, a text line, a volume description and a loop
 * description. It also holds a length-limited progress-bar input and saves the text and the
 * input's value to a data buffer when its area is clicked. The constructor sizes and centres the
 * page through setBounds and registers the input and a centre button. getPages supplies one
 * clickable area covering the page, and onLayout draws onto a Marker. All numeric layout values
 * come from the constants table, which the static block fills before any instance is built.
 */
package unnamed;

import java.util.Vector;

public class ScreenPage extends PageBase
{
	// data fields

	private String text;
	private ProgressBar inputField;

	/**
	 * Filled once by initConstants; index 1 holds 0 and serves as every zero origin and false flag
	 * below.
	 */
	private static int[] constants;

	// methods

	@Override
	public Vector getPages() 
	{
		super.getPages();
		// Only the new vector is returned, so the page exposes a single area from 0,0 spanning its
		// width and height.
		Vector vector = new Vector();
		SpriteState area = new SpriteState(
			constants[1], constants[1], constants[1],
			
			width,
			height,
			style,
			
			this
		);
		vector.addElement(area);
		return vector;
	}
	
	@Override
	public void onLayout(Marker m) 
	{
		this.fillRect(m, constants[1], constants[1], 
			
			width, height,
			constants[8], constants[9], constants[10]
		);
		  
		Layout.addLabel(Layout.labelFont, m, Config.CFG_Title, 
			
			constants[8], constants[11],
			constants[12], constants[13], constants[14]
		);
		
		Layout.addLabel(Layout.labelFont, m, 
			this.text, 
			
			constants[4], constants[11],
			constants[1], constants[13], constants[14]
		);

		Layout.addLabel(Layout.labelFont, m, Config.CFG_VolumeDesc, 
			
			constants[8], constants[15],
			constants[12], constants[13], constants[14]
		);
		Layout.addLabel(Layout.labelFont, m, "1%", 
			
			constants[4], constants[15], 
			constants[1], constants[16], constants[14]
		);
		this.drawCell(m, constants[4], constants[15], 
			
			"1%", (byte)constants[1]
		);
		Layout.addLabel(Layout.labelFont, m, Config.loopDesc, 
			
			constants[8], constants[10], 
			constants[12], constants[13], constants[14]
		);
	}

	@Override
	public void onAreaClick(SpriteState sprite, int px, int py) 
	{
		try
		{
			// Only an area whose flag is 100 triggers saving; any other click returns without
			// writing.
			if(sprite.flag!=100)
			{
				return;
			}
			try
			{
				DataBuffer buffer = DataBuffer.create((byte)constants[17]);
				buffer.write(text);
				buffer.writeValue(inputField.getValue());
				buffer.flush();
			}
			catch(Exception e)
			{
				// A failed write or flush is reported here, while the outer catch discards any
				// other exception.
				Logger.getLog().notices.error(Config.CFG_SaveError, constants[13]);
			}
		}
		catch(Exception e)
		{
			
		}
	}

	@Override
	public void onReset() 
	{
	}

	@Override
	public void onEventFrom(int code, Object data, Counter source) 
	{
	}

	@Override
	public void onEvent(int code, Object data) 
	{
	}
	
	public ScreenPage(
		Listener listener, 
		String initText
	)
	{
		this.text = initText;
		this.defaultValue = (byte)constants[0];
		type = defaultValue;
		this.listenerRef = listener;
		// constants[1] is 0, so hasFlag is false.
		this.hasFlag = constants[1]!=0;
		this.setBounds(
			constants[2], constants[3]
		);
		this.inputField = new ProgressBar(
			constants[4], 
			constants[5], 
			constants[6],
			"", this,				
			constants[1], constants[0], constants[1]
		);
		inputField.lengthLimit = constants[7];
		this.addInputComponent(inputField);	
		this.addCenterButton(Config.CFG_OkLabel,
			constants[6]
		);	
	}
	
	// the dialog is centred on the screen, as the other dialog bases do in setSize
	@Override
	public void setBounds(int w, int h)
	{
		setSize(w, h);
		// For a 220-wide dialog on a 240-wide screen, x = 120 - 110 = 10.
		setPosition(MainCanvas.getInstance().screenWidth / 2 - w / 2, MainCanvas.getInstance().screenHeight / 2 - h / 2);
	}

	private static void initConstants()
	{
		constants = new int[18];
		
		constants[0] = 2;
		constants[1] = 0;
		constants[2] = 220;
		constants[3] = 125;
		constants[4] = 85;
		constants[5] = 50;
		constants[6] = 100;
		constants[7] = 12;
		constants[8] = 80;
		constants[9] = 55;
		constants[10] = 56;
		constants[11] = 20;
		constants[12] = 1;
		constants[13] = -1;
		constants[14] = -16777216;
		constants[15] = 38;
		constants[16] = -3089954;
		constants[17] = -98;
	}
	
	static
	{
		initConstants();
	}
}
