/*
 * Encodes values into a DataOutputStream, either one the caller supplies or one backed by an
 * in-memory buffer. Byte arrays get an int length prefix, and strings get a one-byte length header
 * followed by character codes. save copies the buffered bytes into the shared static store under a
 * name, then closes and drops both streams.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RecordWriter
{
	// records saved by name (save), and the error logger
	public static java.util.Hashtable store = new java.util.Hashtable();
	private static final ErrorLog log = new ErrorLog();

	public RecordWriter()
	{
		out = null;
		buffer = new ByteArrayOutputStream();
		out = new DataOutputStream(buffer);
	}

	public RecordWriter(DataOutputStream out)
	{
		this.out = null;
		this.out = out;
	}

	/**
	 * After this, out and buffer are null, so later writes on this instance throw
	 * NullPointerException.
	 */
	public void save(String name)
	{
		try
		{
			store.put(name, buffer.toByteArray());
			if(isNotNull(out))
			{
				out.close();
				out = null;
			}
			if(isNotNull(buffer))
			{
				buffer.close();
				buffer = null;
			}
		}
		catch(Exception e)
		{
			log.report(e);
		}
	}

	/**
	 * Unlike save, this keeps both stream references and stores nothing.
	 */
	public void close()
	{
		try
		{
			if(isNotNull(out))
				out.close();
			if(isNotNull(buffer))
				buffer.close();
		}
		catch(Exception e)
		{
			log.report(e);
		}
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	/**
	 * Example: a 3-byte array writes 7 bytes, the length as 4 bytes and then the data.
	 */
	public void writeBytes(byte b[])
		throws IOException
	{
		out.writeInt(b.length);
		out.write(b);
	}

	public void writeBoolean(boolean b)
	{
		try
		{
			out.writeBoolean(b);
		}
		catch(Throwable t)
		{
			// rethrow lets a checked IOException leave this method undeclared and unwrapped.
			throw rethrow(t);
		}
	}

	public void writeByte(int b)
	{
		try
		{
			out.writeByte(b);
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	public void writeShort(int s)
	{
		try
		{
			out.writeShort(s);
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	public void writeInt(int i)
	{
		try
		{
			out.writeInt(i);
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	public void writeLong(long l)
		throws IOException
	{
		out.writeLong(l);
	}

	// Short strings are packed as one alphabet index per character (unknown characters become 0);
	// empty or long strings are written as a 0 marker followed by UTF.
	public void writeString(String string)
		throws IOException
	{
		// Example: "abc" gives byte 3 then three index bytes; a 300-character string gives byte 0
		// then the writeUTF output.
		if(isPositive(string.length()) && isAtMost(string.length(), values[0]))
		{
			out.writeByte(string.length());
			for(int index = values[1]; isLess(index, string.length()); index++)
			{
				int value = CharTable.alphabet.indexOf(string.charAt(index));
				if(isNegative(value))
					value = values[1];
				out.writeByte(value);
			}

		} else
		{
			out.writeByte(values[1]);
			out.writeUTF(string);
		}
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	private static boolean isNegative(int i)
	{
		return i < 0;
	}

	private static boolean isLess(int i, int j)
	{
		return i < j;
	}

	private static boolean isAtMost(int i, int j)
	{
		return i <= j;
	}

	/**
	 * The unchecked cast to T throws t itself; the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
        throw (T)t;
	}

	/**
	 * values[0] is the largest length one unsigned byte holds; values[1] is both the fallback
	 * marker and the loop start.
	 */
	private static void initValues()
	{
		values = new int[2];
		values[0] = 255;
		values[1] = 0;
	}

	private static int values[];
	public DataOutputStream out;
	public ByteArrayOutputStream buffer = null;

	/**
	 * Runs before any writeString call can read values.
	 */
	static 
	{
		initValues();
	}
}
