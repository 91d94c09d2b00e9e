package unnamed;

import java.io.IOException;
import java.util.Vector;

public class ArrayLoader
{
	private static int[] constants;

	private void read(DataSource reader)
		throws IOException
	{
		Vector ids = new Vector();
		Table[] tables = new Table[reader.in.readShort()];

		for (int n = constants[1]; isLessThan(n, tables.length); n++)
		{
			tables[n] = new Table();
			tables[n].kind = reader.in.readByte();
			tables[n].rows = new Record[reader.readCount()];

			for (int m = constants[1]; isLessThan(m, tables[n].rows.length); m++)
			{
				tables[n].rows[m] = new Record();

				tables[n].rows[m].id = reader.in.readShort();

				if (isZero(ids.contains(tables[n].rows[m].id) ? 1 : 0)) ids.add(Short.valueOf(tables[n].rows[m].id));

				processId(tables[n].rows[m].id);

				tables[n].rows[m].tag = reader.in.readByte();

				if (isEqual(tables[n].rows[m].tag, constants[4]))
				{
					tables[n].rows[m].tag -= constants[4];
					tables[n].rows[m].offset = reader.in.readShort();
					tables[n].rows[m].value = reader.in.readShort();
				} else if (isEqual(tables[n].rows[m].tag, constants[5]))
				{
					tables[n].rows[m].tag -= constants[5];
					tables[n].rows[m].value = reader.in.readShort();
				} else if (isEqual(tables[n].rows[m].tag, constants[6]))
				{
					tables[n].rows[m].tag -= constants[6];
					tables[n].rows[m].offset = reader.in.readShort();
				}
			}
		}

		// the cache is filled only while it is missing or empty
		if (!isNotNull(cachedTables) || isZero(cachedTables.length))
		{
			cachedTables = tables;
			pendingIds.clear();
			pendingIds.addAll(ids);
		}
	}
}
