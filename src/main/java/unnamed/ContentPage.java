/*
 * A text page of 280 by 160 whose lines are wrapped to the width minus 35 and drawn one row at a
 * time. One constructor wraps the text of a given content object. The other reads an int id from a
 * data buffer, adds a command with id 1000, and wraps Res.infoText, whose first line is later
 * filled in with that id.
 */
package unnamed;

import java.util.Vector;

public class ContentPage extends BaseComponent
{
    // A page showing a content object (event -8 of the page stack)
    public ContentPage(Content content, BasePageCache cache, byte type, boolean closable)
    {
        this.type = type;
        ownerCache = cache;
        setup(280, 160);
        // String.valueOf turns a null content into the text "null" rather than failing.
        lines = Text.split(Text.font, String.valueOf(content), width - 35);
        lineList = new Owner((byte) 1, 15, 14, width - 35, 112, 14, lines.length);
    }

    public ContentPage(BasePageCache cache, DataBuffer in)
    {
        try
        {
            type = (byte) 2;
            ownerCache = cache;
            setup(280, 160);
            setup(Res.commandLabel, 1000);

            // Any failure here or in the setup calls above is rethrown below as
            // IllegalStateException, so a short buffer stops construction.
            pageId = in.input.readInt();

            lines = Text.split(Text.font, Res.infoText, width - 35);

            lineList = new Owner((byte) 1, 15, 14,
                              width - 35, 112, 14,
                              lines.length);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("page without its id", e);
        }
    }

    @Override
    public void reset()
    {
        lineList.reset();
    }

    private static boolean isNotEqual(int i, int i1)
    {
        return i != i1;
    }

    @Override
    public Vector getPages()
    {
        Vector result = new Vector();
        result.addElement(lineList.createHitArea(1010, this));
        return result;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    @Override
    public void onPageEvent(int code, Object data)
    {
    }

    private static boolean isLess(int i, int i1)
    {
        return i < i1;
    }

    @Override
    public void onControlClick(Control area, int x, int y)
    {
        super.onControlClick(area, x, y);

        // The double negation means this branch runs only when the id equals 1000. A failed send
        // is reported, not thrown.
        if (!ContentPage.isNotEqual(area.id, 1000))
        {
            try
            {
                DataBuffer.request((byte) -83).send();
            }
            catch (Exception e)
            {
                TextUtil.report(e);
            }
            return;
        }
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    @Override
    public void onSourceEvent(int code, Object data, Listener source)
    {
    }

    @Override
    public void refresh(Counter g)
    {
        fillRect(g, 0, 0, width, height, 80, 55, 56);
        drawList(g, lineList);

        for (int i=0; ContentPage.isLess(i, lines.length); i++)
        {
            if (ContentPage.isNonZero(lineList.isVisible(i) ? 1 : 0))
            {
                int x = 0;
                int y = 5 + i * 14;

                if (ContentPage.isZero(i))
                {
                    // the first line gets the page id filled in
                    Text.draw(Text.font, g, TextUtil.format(lines[i],
                            TextUtil.toText(pageId)), x, y, 0, -1);
                }
                else
                {
                    Text.draw(Text.font, g, lines[i], x, y, 0, -1);
                }
            }
        }

        finish(g);
    }

    private Owner lineList;
    private String[] lines;
    public int pageId = 0;
}
