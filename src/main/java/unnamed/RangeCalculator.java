package unnamed;

public class RangeCalculator
{

	public int		sixthValue;

	public int		thirdValue;

	public int		fifthValue;

	public int		markerValue;

	public int		secondValue;

	public long		elapsed;

	// Holds the divisor (2) used when computing midpoints
	private static int[] divisors;

	public Counter	counterRef;

	public Tally	tallyRef;

	public  int		firstValue;

	public int		fourthValue;

	public Object	payload;

	static
	{
		initDivisors();
	}

	public int thirdMinusFourth()
	{
		return thirdValue - fourthValue;
	}

	public int fifthMinusFirst()
	{
		return fifthValue - firstValue;
	}

	public RangeCalculator(int marker, int five, int two, int six, int three,
			Counter counter, Tally task, Object outcome)
	{
		super();
		this.markerValue = marker;
		this.fourthValue = five;
		this.firstValue = two;
		this.thirdValue = six;
		this.fifthValue = three;
		this.counterRef = counter;
		this.tallyRef = task;
		this.payload = outcome;

		if(isPresent(counter))
		{
			sixthValue = five - counter.count;
			secondValue = two - counter.step;
		}
	}

	public RangeCalculator(int marker, int five, int two, int six, int three,
			Counter counter, Tally task)
	{
		super();
		this.markerValue = marker;
		this.fourthValue = five;
		this.firstValue = two;
		this.thirdValue = six;
		this.fifthValue = three;
		this.counterRef = counter;
		this.tallyRef = task;
		if(isPresent(counter))
		{
			sixthValue = five - counter.count;
			secondValue = two - counter.step;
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
		fourthValue = x;
		firstValue = y;
		thirdValue = x + w;
		fifthValue = y + h;
	}

	public int lowerMidpoint()
	{
		int leftMid = fourthValue + ((thirdValue - fourthValue) / divisors[0]);
		return leftMid;
	}

	public int upperMidpoint()
	{
		int rightMid = firstValue + ((fifthValue - firstValue) / divisors[0]);
		return rightMid;
	}

	private static boolean isPresent(Object any)
	{
		return any != null;
	}
}
