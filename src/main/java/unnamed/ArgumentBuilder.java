/*
 * Wraps a message into lines and draws them as a boxed panel. The constructor splits the message
 * with target.split and caps the visible line count at constants[1]. It sizes the box from that
 * count and builds a Token describing the line rows. reset fills the panel, starts the rows with
 * that Token, adds each line and then finishes. clear releases the Token.
 */
package unnamed;

import java.util.Vector;

public class ArgumentBuilder extends AbstractBuilder
{
	private Token lineList;
	public String[] lines;
	private static int[] constants;

	public ArgumentBuilder(int px, int py, Counter counter, String message)
	{
		super();
		this.counter = counter;
		moveTo(px, py);
		this.lines = target.split(target.font, message, constants[0]);
		// Only the first few lines are shown
		int visibleLines = isGreater(this.lines.length,
				constants[1]) ? constants[1] : this.lines.length;
		allocate(constants[2],
				visibleLines * constants[3] + constants[4]);
		lineList = new Token(
				(byte) constants[5],
				constants[6],
				constants[7],
				boxWidth,
				visibleLines * constants[3],
				constants[3],
				this.lines.length);
	}

	@Override
	public void reset(Surface surface)
	{
		fillPanel(
				surface,
				constants[6],
				constants[6],
				boxWidth,
				style,
				constants[8],
				constants[9],
				constants[8]);
		beginLines(surface, lineList);
		for (int i = constants[6]; isLess(i, lines.length); ++i)
		{
			// Each row's y position is its index times lineList.rowHeight plus a fixed offset, so
			// successive lines stack downward.
			target.add(target.font, surface, lines[i],
					constants[1],
					i * lineList.rowHeight + constants[7],
					constants[6],
					constants[10],
					constants[6]);
		}

		finish(surface);
	}

	@Override
	public void clear()
	{
		lineList.release();
	}

	@Override
	public Vector newList()
	{
		return new Vector();
	}

	/**
	 * Does nothing, so nodes passed to this builder are ignored.
	 */
	@Override
	public void visit(Node node, int px, int py)
	{
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static void initConstants()
	{
		constants = new int[11];
		constants[0] = 254 ^ 148;
		constants[1] = 148 ^ 156;
		constants[2] = 148 ^ 236;
		constants[3] = (160 + 31 - 80 + 51 ^ 137 + 79 - 166 + 125);
		constants[4] = (35 ^ 62) ^ (46 ^ 57);
		constants[5] = " ".length();
		constants[6] = "".length();
		constants[7] = (167 ^ 241) ^ (44 ^ 127);
		constants[8] = -((51 ^ 94) ^ (58 ^ 91));
		constants[9] = ~14978 & 15358;
		constants[10] = -(-(~24324 & 32679) & (~16389 & 31231));
	}
	/**
	 * Runs when the class loads, so constants is filled before any constructor reads it.
	 */
	static
	{
		ArgumentBuilder.initConstants();
	}
}
