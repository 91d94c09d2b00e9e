/*
 * Keeps a 25-byte settings array stored under the key "arr_config". A lazily built singleton loads
 * it and rebuilds it from defaults when it is missing or has the wrong length. Every setter writes
 * the whole array back to storage. Any exception during a read or write calls create(), which
 * installs a fresh default array. All indices and values come from the constants table, which is
 * filled once when the class initializes.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class ConfigStore
{
	/**
	 * Runs before the constructor body, so the length check there sees whatever Storage.load
	 * returned.
	 */
	private byte[] data = Storage.load("arr_config");
	private int    dataLength;

	private static ConfigStore instance;

	private static int[] constants;

	public ConfigStore()
	{
		dataLength = constants[0];
		// A stored array of any other length is rebuilt. A shorter one keeps its leading bytes;
		// see create().
		if (isNull(data) || intNotEquals(data.length, dataLength))
		{
			create();
		}
	}

	/**
	 * Builds the store on first call and returns that same object afterwards.
	 */
	public static ConfigStore getInstance()
	{
		if (isNull(instance))
		{
			instance = new ConfigStore();
		}

		return instance;
	}

	public byte getValue(int key)
	{
		try
		{
			return data[key];
		}
		catch (Exception e)
		{
			// An out-of-range key lands here and 0 is returned. Because data already has the full
			// length, create() copies nothing back and every stored value reverts to its default.
			create();
		}

		return (byte) constants[1];
	}

	public void setValue(int key, int value)
	{
		try
		{
			if (isNotNull(data))
			{
				data[key] = (byte) value;

				save();
			}
		}
		catch (Exception e)
		{
			create();
		}
	}

	public void setFlag(int key, boolean value)
	{
		try
		{
			// Flags are stored as 1 for true and 0 for false.
			if (isNonZero(value ? 1 : 0))
			{
				data[key] = (byte) constants[2];
			}
			else
			{
				data[key] = (byte) constants[1];
			}

			save();
		}
		catch (Exception e)
		{
			create();
		}
	}

	public boolean isSet(int key)
	{
		try
		{
			// Only a byte exactly equal to 1 reads as set, so a value such as 2 reads as false.
			if (intEquals(data[key], constants[2]))
			{
				return constants[2] != 0;
			}
		}
		catch (Exception e)
		{
			create();

			return constants[1] != 0;
		}

		return constants[1] != 0;
	}

	/**
	 * Reads byte 18 without creating the store, and returns 0 when no instance exists yet.
	 */
	public static byte getSlot()
	{
		try
		{
			if (isNotNull(instance))
			{
				return instance.data[constants[19]];
			}
		}
		catch (Exception e)
		{
			//ignore
		}

		return (byte) constants[1];
	}

	private void save()
	{
		Storage.save("arr_config", data);
	}

	private void create()
	{
		byte newData[] = new byte[dataLength];

		newData[constants[1]] = (byte) constants[2];
		newData[constants[2]] = (byte) constants[2];

		// Byte 2 defaults to 0 only when platformType equals 2 and coreCount does not; otherwise
		// it defaults to 1.
		if (intEquals(Platform.getMode().platformType, constants[3]) && intNotEquals(Platform.getMode().coreCount,
		                                                                      constants[3]))
		{
			newData[constants[3]] = (byte) constants[1];
		}
		else
		{
			newData[constants[3]] = (byte) constants[2];
		}

		newData[constants[4]] = (byte) constants[2];
		newData[constants[5]] = (byte) constants[1];
		newData[constants[6]] = (byte) constants[1];
		newData[constants[7]] = (byte) constants[2];
		newData[constants[8]] = (byte) constants[1];
		newData[constants[9]] = (byte) constants[2];
		// Byte 9 defaults to 2 on desktop and to 1 elsewhere.
		newData[constants[10]] = (byte) (sameRef(Gdx.app.getType(), Application.ApplicationType.Desktop)
			? constants[3]
			: constants[2]);
		newData[constants[11]] = (byte) constants[1];
		newData[constants[12]] = (byte) constants[1];
		newData[constants[13]] = (byte) constants[1];
		newData[constants[14]] = (byte) constants[1];
		newData[constants[15]] = (byte) constants[2];
		newData[constants[16]] = (byte) constants[1];
		newData[constants[17]] = (byte) constants[1];
		newData[constants[18]] = (byte) constants[1];
		newData[constants[19]] = (byte) constants[1];
		newData[constants[20]] = (byte) constants[1];
		newData[constants[21]] = (byte) constants[2];
		newData[constants[22]] = (byte) constants[1];
		newData[constants[23]] = (byte) constants[1];
		newData[constants[24]] = (byte) constants[2];
		newData[constants[25]] = (byte) constants[2];

		// Old bytes survive only when the old array is shorter. For example, a stored 20-byte
		// array keeps bytes 0 to 19, and bytes 20 to 24 take the defaults 1, 0, 0, 1, 1.
		if (isNotNull(data) && intLessThan(data.length, newData.length))
		{
			for (int i = constants[1]; intLessThan(i, data.length); i++)
			{
				newData[i] = data[i];
			}
		}

		data = newData;

		Storage.save("arr_config", newData);
	}

	private static boolean isNull(final Object object0)
	{
		return object0 == null;
	}

	private static boolean isNotNull(final Object object0)
	{
		return object0 != null;
	}

	private static boolean intEquals(final int int0, final int int1)
	{
		return int0 == int1;
	}

	private static boolean intNotEquals(final int int0, final int int1)
	{
		return int0 != int1;
	}

	private static boolean intLessThan(final int int0, final int int1)
	{
		return int0 < int1;
	}

	private static boolean isNonZero(final int int0)
	{
		return int0 != 0;
	}

	private static boolean sameRef(final Object object0, final Object object1)
	{
		return object0 == object1;
	}

	private static void initConstants()
	{
		constants = new int[26];
		// constants[0] is the config array length; the rest are slot indices and flag values
		constants[0] = 25;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 4;
		constants[6] = 5;
		constants[7] = 6;
		constants[8] = 7;
		constants[9] = 8;
		constants[10] = 9;
		constants[11] = 10;
		constants[12] = 11;
		constants[13] = 12;
		constants[14] = 13;
		constants[15] = 14;
		constants[16] = 15;
		constants[17] = 16;
		constants[18] = 17;
		constants[19] = 18;
		constants[20] = 19;
		constants[21] = 20;
		constants[22] = 21;
		constants[23] = 22;
		constants[24] = 23;
		constants[25] = 24;
	}

	/**
	 * Runs before any instance field initializer or constructor, so constants[0] is ready when the
	 * constructor reads it.
	 */
	static
	{
		initConstants();
	}
}
