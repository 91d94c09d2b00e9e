/*
 * Holds a rectangular hit area with an id, a list, an owner and, from the first constructor, a
 * payload, and derives its width, height and integer center. When a list is given, the
 * constructors also store the origin offset by the list's count and step. setRect moves the
 * rectangle later without changing those offsets.
 */
package unnamed;

public class RangeCalculator
{

	// hit rectangle (areaLeft/Top/Right/Bottom); scrolledLeft/Top: its origin less the list's scroll
	public int		scrolledLeft;

	public int		areaRight;

	public int		areaBottom;

	public int		areaId;

	public int		scrolledTop;

	public long		elapsed;

	// Holds the divisor (2) used when computing midpoints
	private static int[] divisors;

	public Counter	areaList;

	public Tally	areaOwner;

	public  int		areaTop;

	public int		areaLeft;

	public Object	payload;

	/**
	 * Runs before any centerX or centerY call can read divisors.
	 */
	static
	{
		initDivisors();
	}

	public int areaWidth()
	{
		return areaRight - areaLeft;
	}

	public int areaHeight()
	{
		return areaBottom - areaTop;
	}

	public RangeCalculator(int id, int x1, int y1, int x2, int y2,
			Counter list, Tally owner, Object payload)
	{
		super();
		this.areaId = id;
		this.areaLeft = x1;
		this.areaTop = y1;
		this.areaRight = x2;
		this.areaBottom = y2;
		this.areaList = list;
		this.areaOwner = owner;
		this.payload = payload;

		// With no list, scrolledLeft and scrolledTop keep their default of 0.
		if(isPresent(list))
		{
			scrolledLeft = x1 - list.count;
			scrolledTop = y1 - list.step;
		}
	}

	public RangeCalculator(int id, int x1, int y1, int x2, int y2,
			Counter list, Tally owner)
	{
		super();
		this.areaId = id;
		this.areaLeft = x1;
		this.areaTop = y1;
		this.areaRight = x2;
		this.areaBottom = y2;
		this.areaList = list;
		this.areaOwner = owner;
		if(isPresent(list))
		{
			scrolledLeft = x1 - list.count;
			scrolledTop = y1 - list.step;
		}
	}

	private static void initDivisors()
	{
		divisors = new int[1];
		int d2Len  = ("  ").length();

		divisors[0] = d2Len;
	}

	// Sets the hit rectangle to w x h at (x, y)
	public void setRect(int x, int y, int w, int h)
	{
		areaLeft = x;
		areaTop = y;
		// Storing edges rather than sizes lets areaWidth() and areaHeight() return w and h again.
		areaRight = x + w;
		areaBottom = y + h;
	}

	public int centerX()
	{
		// Integer division rounds the half-width toward zero: left 10, right 15 gives 10 + 5/2 =
		// 12.
		return areaLeft + ((areaRight - areaLeft) / divisors[0]);
	}

	public int centerY()
	{
		return areaTop + ((areaBottom - areaTop) / divisors[0]);
	}

	private static boolean isPresent(Object any)
	{
		return any != null;
	}
}
