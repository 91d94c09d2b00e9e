/*
 * Orders Counter objects so that the flag decides first and labels break ties in reverse order.
 * The static initializer fills the two sign values before any compare call uses them.
 */
package unnamed;

import java.util.Comparator;

class CounterComparator implements Comparator
{
	private static int[] results;

	private static void initResults()
	{
		results = new int[2];
		// The results hold 1 and -1, the signs returned when the two flags differ.
		results[0] = " ".length();
		results[1] = -" ".length();
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		int result;
		Counter counter1;
		Counter counter2;
		counter1 = (Counter) o1;
		counter2 = (Counter) o2;

		// Flagged counters come first; counters with the same flag are ordered by label, descending
		switch (isEqual(counter2.flag ? 1 : 0,counter1.flag ? 1 : 0) ? 1 : 0)
		{
		case 1:
			result = counter2.label.compareTo(counter1.label);
			break;
		default:
		{
			boolean check;
			if (isTrue(counter2.flag ? 1 : 0))
			{
				check = true;
			}
			else
			{
				check = false;
			}
			if (check)
			{
				// Only counter2 is flagged here, so 1 puts counter1 after it; otherwise -1 puts
				// counter1 first.
				result = results[0];
			}
			else
			{
				result = results[1];
			}
		}

		}
		return result;
	}

	private static boolean isEqual(int arg0, int arg1)
	{
		return arg0 == arg1;
	}

	private static boolean isTrue(int arg0)
	{
		return arg0 != 0;
	}

	static
	{
		initResults();
	}
}
