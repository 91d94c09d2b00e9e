package unnamed;

import java.io.IOException;
import java.util.Hashtable;

// Reads the entry list and the short-keyed table from a stream reader.
public class ArrayLoader
{
	private static int[] constants;
	
	private void readEntries(StreamReader reader) throws IOException
	{
		EntryList[] entries = new EntryList[reader.input.readShort()];
		for (int i = constants[1]; isLessThan(i, entries.length); i++) {
			entries[i] = new EntryList();
			entries[i].kind = reader.input.readByte();
			entries[i].fields = new PacketFields[reader.readFieldCount()];
			for (int j = constants[1]; isLessThan(j, entries[i].fields.length); j++) {
				entries[i].fields[j] = new PacketFields();
				entries[i].fields[j].id = reader.input.readShort();
				entries[i].fields[j].tag = reader.input.readByte();
				byte mode = 0;
				// The mode byte selects which detail bytes follow; what is left of it decides the flag
				if (isEqual(mode = reader.input.readByte(), constants[4])) {
					mode = (byte)(mode - constants[4]);
					entries[i].fields[j].detailA = reader.input.readByte();
					entries[i].fields[j].detailB = reader.input.readByte();
				}
				else if (isEqual(mode, constants[5])) {
					mode = (byte)(mode - constants[5]);
					entries[i].fields[j].detailB = reader.input.readByte();
				}
				else if (isEqual(mode, constants[6])) {
					mode = (byte)(mode - constants[6]);
					entries[i].fields[j].detailA = reader.input.readByte();
				}
				entries[i].fields[j].flag = ((isNonZero(mode) ? constants[0] : constants[1]) & 1) != 0x0;
			}
		}
		if (!isNotNull(pending) || isZero(pending.length)) {
			pending = entries;
		}
	}
	
	private static Hashtable readTable(final StreamReader reader) throws IOException {
		final Hashtable ht = new Hashtable();
		for (int i = constants[1], count = reader.input.readShort(); isLessThan(i, count); i = (short)(i+constants[0])) {
			final short id = reader.input.readShort(), first = reader.input.readShort(), second = reader.input.readShort();
			ht.put(new Short(id), new ShortQuad((short)constants[18], (short)constants[1], (short)constants[1], first, second));
		}
		return ht;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
}
