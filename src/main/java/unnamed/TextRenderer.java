// Draws, measures and wraps text with BitmapFont fonts (body font and title font) on a Canvas.
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import java.util.Vector;

public class TextRenderer {
    // body font under its several names (set by Fonts.load)
    public static BitmapFont font, defaultFont, textFont, bodyFont, secondaryFont, target;
    // title font under its several names
    public static BitmapFont titleFont, primaryFont, headerFont;

    private static final GlyphLayout layout = new GlyphLayout();

    // the given font, or the body font (loading the fonts on first use)
    public static BitmapFont fontOr(BitmapFont f) {
        if (f != null) {
            return f;
        }
        if (bodyFont == null) {
            Fonts.load();
        }
        return bodyFont;
    }

    // Width of a string in pixels
    public static int width(BitmapFont f, String s) {
        if (s == null || s.length() == 0) {
            return 0;
        }
        layout.setText(fontOr(f), s);
        return (int) Math.ceil(layout.width);
    }

    public static int lineHeight(BitmapFont f) {
        return (int) Math.ceil(fontOr(f).getLineHeight());
    }

    // Draws s at (x, y): align 0 = left, 1 = right edge at x, 2 = centred on x; outline drawn around it
    public static void draw(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        drawOutlined(f, ctx, s, x, y, align, colour, 1, outline);
    }

    public static void draw(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour) {
        drawOutlined(f, ctx, s, x, y, align, colour, 0, 0);
    }

    public static void drawString(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        draw(f, ctx, s, x, y, align, colour, outline);
    }

    public static void drawString(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour) {
        draw(f, ctx, s, x, y, align, colour);
    }

    public static void drawText(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        draw(f, ctx, s, x, y, align, colour, outline);
    }

    public static void drawText(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour) {
        draw(f, ctx, s, x, y, align, colour);
    }

    public static void drawStyledString(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        draw(f, ctx, s, x, y, align, colour, outline);
    }

    public static void writeSegment(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        draw(f, ctx, s, x, y, align, colour, outline);
    }

    // Text with an outline of the given width (pixels) and colour
    public static void drawTextStyled(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour,
                                      int outlineWidth, int outline) {
        drawOutlined(f, ctx, s, x, y, align, colour, outlineWidth, outline);
    }

    // Body font without outline
    public static void drawCentered(Canvas ctx, String s, int x, int y, int align, int colour) {
        draw(bodyFont, ctx, s, x, y, align, colour);
    }

    private static void drawOutlined(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour,
                                     int outlineWidth, int outline) {
        if (ctx == null || s == null) {
            return;
        }
        BitmapFont bf = fontOr(f);
        if (align == 1) {
            x -= width(bf, s);
        } else if (align == 2) {
            x -= width(bf, s) / 2;
        }
        for (int d = 1; d <= outlineWidth; d++) {
            ctx.drawString(bf, s, x - d, y, outline);
            ctx.drawString(bf, s, x + d, y, outline);
            ctx.drawString(bf, s, x, y - d, outline);
            ctx.drawString(bf, s, x, y + d, outline);
        }
        ctx.drawString(bf, s, x, y, colour);
    }

    // Breaks s into lines no wider than maxWidth (at spaces where possible, and at '\n')
    public static String[] wrap(BitmapFont f, String s, int maxWidth) {
        Vector lines = wrapLines(f, s, maxWidth);
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }

    public static String[] wrapText(BitmapFont f, String s, int maxWidth) {
        return wrap(f, s, maxWidth);
    }

    public static String[] splitLines(BitmapFont f, String s, int maxWidth) {
        return wrap(f, s, maxWidth);
    }

    public static String[] split(BitmapFont f, String s, int maxWidth) {
        return wrap(f, s, maxWidth);
    }

    public static Vector wrapLines(BitmapFont f, String s, int maxWidth) {
        Vector lines = new Vector();
        if (s == null) {
            return lines;
        }
        String[] paragraphs = s.split("\n", -1);
        for (String p : paragraphs) {
            String line = "";
            String[] words = p.split(" ", -1);
            for (String w : words) {
                String next = line.length() == 0 ? w : line + " " + w;
                if (line.length() > 0 && width(f, next) > maxWidth) {
                    lines.addElement(line);
                    line = w;
                } else {
                    line = next;
                }
                // a single word wider than the line is cut by characters
                while (width(f, line) > maxWidth && line.length() > 1) {
                    int cut = line.length() - 1;
                    while (cut > 1 && width(f, line.substring(0, cut)) > maxWidth) {
                        cut--;
                    }
                    lines.addElement(line.substring(0, cut));
                    line = line.substring(cut);
                }
            }
            lines.addElement(line);
        }
        return lines;
    }
}
