package unnamed;

import java.util.Hashtable;

// Shared lookup tables and index arrays, plus a few per-instance values.
public class Registry
{
	public static Registry entries[];
	private static int indexes[];
	public static Registry children[];
	public static Hashtable cache;
	public int offset;
	public int length;
	public int flags;
	public String name;
	public static Registry pending[];
}
