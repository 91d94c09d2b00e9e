package unnamed;

import java.util.Vector;

public class ArgumentBuilder extends AbstractBuilder
{
	private Token tokens;
	public String[] args;
	private static int[] constants;

	public ArgumentBuilder(int n, int m, Counter counter, String args)
	{
		super();
		this.counter = counter;
		setRange(n, m);
		this.args = target.split(target.font, args, constants[0]);
		// Only the first few lines are shown
		int l = isGreater(this.args.length,
				constants[1]) ? constants[1] : this.args.length;
		allocate(constants[2],
				l * constants[3] + constants[4]);
		tokens = new Token(
				(byte) constants[5],
				constants[6],
				constants[7],
				marker,
				l * constants[3],
				constants[3],
				this.args.length);
	}

	@Override
	public void reset(Surface surface)
	{
		emit(
				surface,
				constants[6],
				constants[6],
				marker,
				style,
				constants[8],
				constants[9],
				constants[8]);
		emitToken(surface, tokens);
		for (int h = constants[6]; isLess(h, args.length); ++h)
		{
			target.add(target.font, surface, args[h],
					constants[1],
					h * tokens.length + constants[7],
					constants[6],
					constants[10],
					constants[6]);
		}

		finish(surface);
	}

	@Override
	public void clear()
	{
		tokens.release();
	}

	@Override
	public Vector newList()
	{
		return new Vector();
	}

	@Override
	public void visit(Node node, int first, int last)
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
	static
	{
		ArgumentBuilder.initConstants();
	}
}
