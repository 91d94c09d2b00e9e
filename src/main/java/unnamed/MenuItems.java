package unnamed;

import java.util.Vector;

public class MenuItems extends BaseMenu
{
	public MenuItems()
	{
		// sized as the titled dialogs (PageRenderer): the entries reach y 164
		resizeCentered(240, 170);
	}
	@Override
	public Vector getItems()
	{
		// Takes the inherited list and drops its last element before adding four entries; if the
		// inherited list is empty, remove(-1) throws ArrayIndexOutOfBoundsException.
		Vector items = super.getItems();

		// Replace the last inherited item with this menu's own entries
		items.remove(items.size() - 1);

		// Two columns of 10-pixel-high rows at y 140 and 154: ids 1001 and 1004 on the left, ids
		// 1003 and 1002 spanning 38 to 10 pixels in from the right edge.
		items.addElement( new MenuEntry( 1001, 10, 140, 60, 150, (Icon) null, this) );
		items.addElement( new MenuEntry( 1004, 10, 154, 60, 164, (Icon) null, this) );
		items.addElement( new MenuEntry( 1003, panelWidth - 38, 140, panelWidth - 10, 150, (Icon) null, this) );
		items.addElement( new MenuEntry( 1002, panelWidth - 38, 154, panelWidth - 10, 164, (Icon) null, this) );
		return items;
	}
	@Override
	public void paintContent( Event event )
	{
		drawTitledFrame( event, menuX, menuY, panelWidth, panelHeight, Resources.caption, (byte) 2, false);
		// Starts at index 1, so messages[0] is never drawn; message i sits at y 20 + 14i, e.g. i=1
		// at 34.
		int i = 1;
		for (; Resources.messages != null && i < Resources.messages.length; i++)
			TextRenderer.draw(TextRenderer.font, event, Resources.messages[i], 10, 20 + i * 14, 0, -1, -16777216);
	}
	@Override
	public void dispatch( MenuEntry entry, int state, int dispatchMethod)
	{
		switch (entry.id)
		{
			case 1002:
			{
				helper.releaseAll();

				DataBuffer db = null;
				try
				{
					// An Exception from open or send closes the buffer if it was opened and is
					// swallowed; any other Throwable also closes it and is rethrown.
					db = DataBuffer.open( (byte) -114 );
					db.send();
				}
				catch (Exception e)
				{
					if (db != null)
						db.close();
				}
				catch (Throwable e)
				{
					if (db != null)
						db.close();
					throw e;
				}
				break;
			}
			case 1001:
			{
				// With the 240 by 170 panel this places the item at x 20, y 10.
				pending = layoutItem( Resources.defaultText, Resources.fallback, this, panelWidth / 2 - 100, panelHeight / 2 - 75);
				break;
			}
			case 1003:
			{
				break;
			}
			case 1004:
			{
				Screens.reset();
				Screens.show( 58 );
				break;
			}
		}
	}

	@Override
	public void onUpdate(int eventCode, Object data, Listener source)    { }
	@Override
	public void onChanged(int eventCode, Object data)                    { }
	@Override
	public void onReset()                                           { }
}
