package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class ChatConfig {
	private static int[] constants;

	// Reads a count of groups; each group holds a count of entries keyed by a short id
	private static Hashtable readTable(final R reader) throws IOException {
		final Hashtable hashtable = new Hashtable();
		final short n = reader.stream.readShort();
		short n2, n3;
		for (n2 = (short) constants[1]; isLessThan(n2, n); n2 = (short) (n2 + constants[0])) {
			n3 = reader.stream.readShort();
			short n5 = (short) constants[1];
			while (isLessThan(n5, n3)) {
				hashtable.put(new Short(reader.stream.readShort()), new ShortQuad(n2, reader.readByte(), reader.readByte(), reader.stream.readShort(), reader.stream.readShort()));
				n5 = (short) (n5 + constants[0]);
			}
		}
		return hashtable;
	}

	public void initialize() {
		Resources.getInstance().load(this.primary, this.secondary);
	}

	public static Vector getNames() {
		final Vector vector = new Vector();
		int n = constants[1];
		while (isLessThan(n, getTable().entries.length)) {
			vector.add(getTable().entries[n]);
			n++;
		}
		return vector;
	}

	public boolean isEnabled() {
		return constants[0] != 0;
	}

	private static boolean isGreaterThan(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	public void loadConfig() {
		try {
			this.active = (constants[0] != 0);
			Bits.fromByte((byte) constants[26]).flush();
			cache.refresh();
		}
		catch (Exception ex) {}
	}

	private static void addShort(final short n) {
		if (isZero(shortList.contains(n) ? 1 : 0)) {
			shortList.addElement(n);
		}
	}

	public void updateFlag() {
		this.flagB = (constants[1] != 0);
	}
}
