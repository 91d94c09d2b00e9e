/*
 * A fixed-size screen holding one text-entry ItemPanel and drawn labels for the amount, fee and
 * total. When the command with id 100 arrives, the screen writes the panel's data into a
 * DataBuffer and flushes it, showing an error notice if that fails. Every numeric setting is read
 * from a static int table that is filled once when the class loads.
 */
package unnamed;

import java.util.Vector;

public class CommandMenu extends BaseScreen
{
  private ItemPanel panel;
  private int amount;
  
  @Override
  public Vector createCommands()
  {
		// The parent's command list is built but its result is discarded, so only the single
		// full-page MenuItem below is offered.
		super.createCommands();
    Vector v = new Vector();
    v.addElement(new MenuItem(constants[ 1],constants[ 1],
        constants[ 1], pageWidth, pageHeight, hint, this));
    return v;
	}	

	public CommandMenu(BasePageCache cache,int amount)
	{
		this.amount = amount;
		// flags and type both take constants[0], which is 2.
		this.flags = (byte)constants[ 0];
		type = flags;
		this.cache = cache;
    // constants[1] is 0, so the screen starts with enabled false.
    this.enabled = 0!=constants[ 1];
    
    setBounds(constants[ 2], constants[ 3]);
    
    panel = new ItemPanel(constants[ 4],constants[ 5],
        constants[ 6], "", this, constants[ 1],
        constants[ 0], constants[ 1]);
    // Entry in the panel is capped at constants[7], which is 12 characters.
    panel.maxChars = constants[ 7];
    add(panel);
    
    addPrimaryButton(ShowNext.okLabel, constants[ 6]);
	}
  
  @Override
  public void onCommand(MenuItem sender,int x,int y)
  {
    try
    {
      // only command 100 sends the panel contents
      if(notEqual(sender.id, 100))
        return;
      
      DataBuffer buffer;
      
      try
      {
        // The buffer's type byte comes from constants[18] narrowed to a byte.
        buffer = DataBuffer.create(
            (byte)constants[ 18]);
        buffer.write(panel.getData());
        buffer.flush();
      }
      catch(Exception e)
      {
        // Any exception while creating, writing or flushing shows sendErrorText and returns.
        Log.getInstance().notices.showError(
              ShowNext.sendErrorText,
              constants[ 14]);
        return;
      }
    }
    catch(Exception e)
    {
    }
  }
  
  @Override
  public void layout(Counter g)
  {
      this.fillPanel(g,
          constants[ 1],constants[ 1],pageWidth,
          pageHeight,constants[ 8],
          constants[ 9], constants[ 10]);
      
    Renderer.drawLabel(Renderer.labelFont,
        g, ShowNext.amountLabel,
        constants[ 11], 
        constants[ 12],
        constants[ 13], 
        constants[ 14], 
        constants[ 15]);
    // The formatted amount plus ShowNext.suffix goes at x 95, on the same row (y 20) as the amount
    // label.
    Renderer.drawLabel(Renderer.labelFont,
        g, String.valueOf(new StringBuilder()
            .append(TextUtil.format(amount))
            .append(ShowNext.suffix)),
        constants[ 4], 
        constants[ 12],
        constants[ 1], 
        constants[ 14], 
        constants[ 15]);
    Renderer.drawLabel(Renderer.labelFont,
        g, ShowNext.feeLabel,
        constants[ 11], 
        constants[ 16],
        constants[ 13], 
        constants[ 14], 
        constants[ 15]);
    // The fee is the fixed text "1%" and is not computed from amount.
    Renderer.drawLabel(Renderer.labelFont,
        g, "1%",
        constants[ 4],
        constants[ 16],
        constants[ 1], 
        constants[ 17], 
        constants[ 15]);
      
    this.layoutLabel(g,
        constants[ 4],constants[ 16],
        "1%",
        (byte)constants[ 1]);
    
    Renderer.drawLabel(Renderer.labelFont,
        g, ShowNext.totalLabel,
        constants[ 11], 
        constants[ 10],
        constants[ 13], 
        constants[ 14], 
        constants[ 15]);
  }

  @Override
  public void onEvent(int eventType,Object sender,EventHandler handler)
  {
   
  }

  @Override
  public void onNotify(int eventType,Object sender)
  {
  }
  
  @Override
  public void onPause()
  {
    
  }

  private static void initConstants()
  {
    constants = new int[19];
    
    constants[ 0] = 2;
    constants[ 1] = 0;
    constants[ 2] = 220;
    constants[ 3] = 125;
    constants[ 4] = 95;
    constants[ 5] = 50;
    constants[ 6] = 100;
    constants[ 7] = 12;
    constants[ 8] = 80;
    constants[ 9] = 55;
    constants[ 10] = 56;
    constants[ 11] = 90;
    constants[ 12] = 20;
    constants[ 13] = 1;
    constants[ 14] = -1;
    constants[ 15] = -16777216;
    constants[ 16] = 38;
    constants[ 17] = -3089954;
    constants[ 18] = -94;
  }
  
  private static boolean notEqual(int a,int b){return a!=b;}
  
  private static int[] constants;
  static
  {
    // This runs at class load, before any constructor or layout reads the table.
    initConstants();
  }
}
