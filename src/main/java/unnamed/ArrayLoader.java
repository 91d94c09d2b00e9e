/*
 * Turns typed server data messages into lookup tables held by one shared instance, and also keeps
 * the server address, screen and viewport sizes, and platform checks. load picks a reader for each
 * message type. Each reader builds a new table from the stream and installs it only when the
 * matching field is null or empty, so once a non-empty table is in place, later ones of that type
 * are dropped. The static initializer fills constants, which prefs shares, before any use; its
 * entries serve as loop starts, booleans, indexes and marker values. Ids read by message types 4
 * and 6 are gathered into the static shortList without duplicates.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

// The game-data and connection singleton: the server address, the tables read from the server's data messages.
public class ArrayLoader {


    /**
     * Filled by initConstants in the static initializer. Index 0 holds 1 and index 1 holds 0, and
     * these serve across the class as true/false and as the start of every loop.
     */
    private static int[] constants;

    public void setSource(ArrayLoaderSource source) {
        this.source = source;
        Settings.put("arr_server", "" + source.host + ":" + source.port);
        host = source.host;
        port = source.port;
        if (isNonZero(Checks.matches(source.host, source.port) ? 1 : 0)) {
            source.mode = EarthWorldMap.MATCHED;
        } else {
            source.mode = EarthWorldMap.UNMATCHED;
        }
    }
    private static boolean isLessThan(int i, int j) { return(i < j); };

    /**
     * Both connected and running are reset to false (constants[1] is 0) before the thread starts.
     * The argument goes only to StartTask and is never stored in the connected field.
     */
    public void start(boolean connected) {
        this.connected = constants[1] != 0;
        running = this.connected;
        (new Thread(new StartTask(this, connected))).start();
    }

    // Reads a count-prefixed table of length-prefixed byte arrays; it is kept only if none is loaded yet.
    private void readArrays(Input input) throws IOException {
        // The table count and each inner length are signed bytes. A byte read as a negative value
        // makes the allocation throw NegativeArraySizeException, and a count of 0 gives an empty
        // table.
        byte read[][] = new byte[input.stream.readByte()][];
        for (int i = constants[1]; isLessThan(i, read.length); i++) {
            read[i] = new byte[input.stream.readByte()];
            for (int j = constants[1]; isLessThan(j, read[i].length); j++)
                read[i][j] = input.stream.readByte();

        }

        // An empty table read here cannot block a later one, because a field of length 0 is still
        // replaced.
        if (!isNotNull(arrays) || isZero(arrays.length)) {
            arrays = read;
        }
    }



   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * An ObjectPool owner is reset before release closes it and clears owner. The new cache is then
    * installed, and passing null leaves no owner.
    */
   public void bind(BasePageCache cache) {
      if (isNotNull(this.owner) && isNonZero(this.owner instanceof ObjectPool ? 1 : 0)) {
         ((ObjectPool)this.owner).reset();
      }

      this.release(this.owner);
      this.owner = cache;
   }

   /**
    * Returns 1, 0 or -1. If either value is NaN, both comparisons are false and the result is -1.
    */
   private static int compareFloats(float a, float b) {
      return a > b?1:(a == b?0:-1);
   }

   /**
    * Reads a short row count followed by rows of 14 shorts (constants[7]). A negative count throws
    * when the array is allocated.
    */
   private void loadShorts(Input input) throws IOException {
      short count = input.stream.readShort();
      int width = constants[7];
      short[][] rows = new short[count][width];
      int row = constants[1];

      // The constants indexes place the 14 shorts of a row, in stream order, into columns 0, 1, 2,
      // 3, 4, 10, 11, 5, 6, 7, 8, 9, 12, 13. The wire order is therefore not the column order.
      while(isLessThan(row, rows.length)) {
         rows[row][constants[1]] = input.stream.readShort();
         rows[row][constants[0]] = input.stream.readShort();
         rows[row][constants[3]] = input.stream.readShort();
         rows[row][constants[8]] = input.stream.readShort();
         rows[row][constants[9]] = input.stream.readShort();
         rows[row][constants[6]] = input.stream.readShort();
         rows[row][constants[10]] = input.stream.readShort();
         rows[row][constants[11]] = input.stream.readShort();
         rows[row][constants[12]] = input.stream.readShort();
         rows[row][constants[13]] = input.stream.readShort();
         rows[row][constants[14]] = input.stream.readShort();
         rows[row][constants[15]] = input.stream.readShort();
         rows[row][constants[16]] = input.stream.readShort();
         rows[row][constants[17]] = input.stream.readShort();
         ++row;
         "".length();
         // never true
         if (" ".length() == -" ".length()) {
            return;
         }
      }

      // only replace the table when none has been loaded yet
      if (!isNotNull(this.shorts) || isZero(this.shorts.length)) {
         this.shorts = rows;
      }

   }

   /**
    * Closed pages are dropped first. Then every page whose entry size is at most 1 and whose key
    * has no texture in TextureRegistry.textures gets TextureRegistry.remove called for its key.
    * Keys are cast to Short, so the page map must be keyed by Short values.
    */
   public static void copyPages() {
      PageLoader.dropClosedPages();
      Iterator iterator = getPages().map.keySet().iterator();

      while(isNonZero(iterator.hasNext()?1:0)) {
         Object key = iterator.next();
         if (isAtMost(((PageEntry)getPages().map.get((Short)key)).size, constants[0]) && isNull(TextureRegistry.textures.get((Short)key))) {
            TextureRegistry.remove(((Short)key).shortValue());
         }

         "".length();
         // never true
         if ((0x6d ^ 0x4c ^ (0x46 ^ 0x62)) == 0) {
            return;
         }
      }

   }

   private static boolean isSameReference(Object var0, Object var1) {
      return var0 == var1;
   }


    /**
     * Assigned in the static initializer to the very same array as constants, not a copy, so
     * prefs[n] always equals constants[n].
     */
    private static int[] prefs;
    
    /**
     * Builds a table of Node objects keyed by node.key. Each node holds a jagged array of packets
     * whose outer and inner sizes come from reader.readCount.
     */
    private void readTable(final Reader reader) throws IOException {
        final Hashtable hashtable = new Hashtable<>();
        final short count = reader.input.readShort();
        // A negative short count gives no iterations. The counter is stepped by prefs[0] (1) and
        // cast back to short.
        for (int i = ArrayLoader.prefs[1]; isLessThan(i, count); ) {
            final Node node = new Node();
            node.key = reader.input.readShort();
            node.width = reader.input.readShort();
            node.height = reader.input.readByte();
            node.packets = new Packet[reader.readCount()][];
            for (int j = ArrayLoader.prefs[1]; isLessThan(j, node.packets.length); ++j) {
                node.packets[j] = new Packet[reader.readCount()];
                for (int k = ArrayLoader.prefs[1]; isLessThan(k, node.packets[j].length); ++k) {
                    node.packets[j][k] = new Packet();
                    node.packets[j][k].kind = reader.input.readByte();
                    node.packets[j][k].subtype = reader.input.readByte();
                    // The subtype byte is checked from the largest threshold down. At 30 or more,
                    // 30 is subtracted and offset, flagA, flagB, limit, flagC and flagD follow. At
                    // 20 or more, 20 is subtracted and limit, flagC and flagD follow. At 10 or
                    // more, 10 is subtracted and offset, flagA and flagB follow. Below 10, nothing
                    // follows. For example, 23 becomes 3 and reads limit, flagC and flagD.
                    if (isAtLeast(node.packets[j][k].subtype, ArrayLoader.prefs[4])) {
                        node.packets[j][k].subtype -= ArrayLoader.prefs[4];
                        node.packets[j][k].offset = reader.input.readShort();
                        node.packets[j][k].flagA = reader.input.readByte();
                        node.packets[j][k].flagB = reader.input.readByte();
                        node.packets[j][k].limit = reader.input.readShort();
                        node.packets[j][k].flagC = reader.input.readByte();
                        node.packets[j][k].flagD = reader.input.readByte();
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    }
                    else if (isAtLeast(node.packets[j][k].subtype, ArrayLoader.prefs[5])) {
                        node.packets[j][k].subtype -= ArrayLoader.prefs[5];
                        node.packets[j][k].limit = reader.input.readShort();
                        node.packets[j][k].flagC = reader.input.readByte();
                        node.packets[j][k].flagD = reader.input.readByte();
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isAtLeast(node.packets[j][k].subtype, ArrayLoader.prefs[6])) {
                        node.packets[j][k].subtype -= ArrayLoader.prefs[6];
                        node.packets[j][k].offset = reader.input.readShort();
                        node.packets[j][k].flagA = reader.input.readByte();
                        node.packets[j][k].flagB = reader.input.readByte();
                    }
                    "".length();
                    if (" ".length() == "".length()) {
                        return;
                    }
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            // A later node with the same key replaces the earlier one in the table.
            hashtable.put(node.key, node);
            "".length();
            i = (short)(i + ArrayLoader.prefs[0]);
            "".length();
            if ("  ".length() > "  ".length()) {
                return;
            }
        }
        // The table is kept only when the table field is null or has no entries.
        if (!isNotNull(this.table) || isZero(this.table.size())) {
            this.table = hashtable;
        }
    }



	// Reads a length-prefixed array of strings
	private static String[] readStrings(DataReader reader) throws IOException {
		// The count is a four-byte int, so a negative value throws NegativeArraySizeException.
		// Each string is read by reader.readString.
		final String[] texts = new String[reader.input.readInt()];
		int i = constants[1];
		while (isLessThan(i, texts.length)) {
			texts[i] = reader.readString();
			++i;
			"".length();
			if ("   ".length() != "   ".length()) {
				return null;
			}
		}
		return texts;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}

	private static boolean intsEqual(final int i1, final int i2) {
		return i1 == i2;
	}

	private static boolean intsNotEqual(final int i1, final int i2) {
		return i1 != i2;
	}

	// Reads a length-prefixed array of ints
	private static int[] readInts(DataReader reader) throws IOException {
		// The count is a four-byte int, followed by that many ints. A negative count throws when
		// the array is allocated.
		final int[] ints = new int[reader.input.readInt()];
		int i = constants[1];
		while (isLessThan(i, ints.length)) {
			ints[i] = reader.input.readInt();
			++i;
			"".length();
			if ("   ".length() <= "  ".length()) {
				return null;
			}
		}
		return ints;
	}

	/**
	 * Both flags are read from the shared instance, not from the receiver, so the result is true
	 * only when tablesLoaded and flagB are both set there.
	 */
	public static boolean isEnabled() {
		final boolean bothSet = isNonZero((getBits().tablesLoaded) ? 1 : 0)
				&& isNonZero((getBits().flagB) ? 1 : 0);
		int result;
		if (bothSet) {
			result = constants[0];
			"".length();
			if ("  ".length() == 0) {
				return "".length() != 0;
			}
		} else {
			result = constants[1];
		}
		return (result & 1) != 0;
	}

	public Listener getListener() {
		return listener;
	}



	/**
	 * Reads a short count of tables, each with a kind byte and rows read by readCount. Each row id
	 * is recorded twice: once in the local ids list, kept to replace pendingIds, and once in the
	 * static shortList through processId.
	 */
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

				// The short id is boxed to Short, so contains compares by value and each id enters
				// ids once.
				if (isZero(ids.contains(tables[n].rows[m].id) ? 1 : 0)) ids.add(Short.valueOf(tables[n].rows[m].id));

				processId(tables[n].rows[m].id);

				tables[n].rows[m].tag = reader.in.readByte();

				// Unlike the Node reader, the tag must equal 30, 20 or 10 exactly and then becomes
				// 0. A tag of 30 adds offset and value, 20 adds value, and 10 adds offset. Any
				// other tag keeps its raw value and adds no fields.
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
			// pendingIds is replaced only together with cachedTables, so it matches the kept
			// tables. shortList, by contrast, receives ids from every message.
			cachedTables = tables;
			pendingIds.clear();
			pendingIds.addAll(ids);
		}
	}



	/**
	 * Sets cursor and retryCount to 1, slotCount to 80 and pageSize to 0, makes statusReady false
	 * and isEnabled true, and gives buckets two rows. The three check URLs are built from baseUrl
	 * here, so changing baseUrl later leaves them unchanged.
	 */
	public ArrayLoader() {
		this.slotCount = constants[2];
		this.statusText = "";
		this.statusReady = constants[1] != 0;
		this.keyText = "abcdefg";
		this.pageSize = constants[1];
		this.cursor = constants[0];
		this.retryCount = constants[0];
		this.isEnabled = constants[0] != 0;
		this.scale = 1.0f;
		this.finished = new Vector<>();
		this.failed = new Vector<>();
		this.pending = new Vector<>();
		this.activeIds = new Vector<>();
		this.indexMap = new Hashtable<>();
		this.nameMap = new Hashtable<>();
		this.cache = new Hashtable<>();
		this.lookup = new Hashtable<>();
		this.tagMap = new Hashtable<>();
		this.buckets = new String[constants[3]][];
		this.baseUrl = "http://203.0.113.10/";
		this.checkPcUrl = String.valueOf(new StringBuilder().append(this.baseUrl).append("checkpc.txt"));
		this.checkAndroidUrl = String.valueOf(new StringBuilder().append(this.baseUrl).append("checkandroid.txt"));
		this.checkIosUrl = String.valueOf(new StringBuilder().append(this.baseUrl).append("checkios.txt"));
		this.errorText = "";
		this.emptyText = "";
	}
	// Resolves stateValue from the "arr_full" flag on first use and reports its low bit.
	public static boolean checkState() {
		// An active session returns true at once, without resolving or changing stateValue.
		if(isNonZero(Session.getInstance().isActive ? 1 : 0)) {
			return constants[0] != 0;
		}
		// A stateValue of 0 means unresolved. It becomes 1 when "arr_full" is loaded and 2
		// otherwise.
		if(isZero(stateValue)) {
			if(isNonZero(ResourceStore.isLoaded("arr_full") ? 1 : 0)) {
				stateValue = constants[0];
				"".length();
				if("   ".length() <= "  ".length()) {
					return "".length() != 0;
				}
			}
			else {
				stateValue = constants[3];
			}
		}
		int result;
		// Only a stateValue of 1 yields true. A value of 2, or any other value assigned to the
		// public field, yields false.
		if(intsEqual(stateValue, constants[0])) {
			result = constants[0];
			"".length();
			if(null != null) {
				return "".length() != 0;
			}
		}
		else {
			result = constants[1];
		}
		return (result & 1) != 0;
	}
	private static boolean notSame(Object o,Object b) {
		return o!=b;
	}
	private static boolean isNonZero(int number) {
		return number!=0;
	}
	private static boolean isNull(Object o) {
		return o==null;
	}
	private static boolean isAtMost(int a,int b) {
		return a<=b;
	}



    /**
     * The listener argument is not used. The call wakes one thread waiting on the static lock, and
     * the synchronized block supplies the monitor that notify requires.
     */
    private static void notifyListener(Listener listener) {
        synchronized (lock) {
            lock.notify();
        }
    }

    /**
     * Maps a name to a small kind number from two inputs. The first is the shared instance's count
     * minus one, capped at 3. The second is the byte setting at lookup index 2.
     */
    public static int resolveKind(String name) {
        final String lower = name.toLowerCase();
        // The setting values that matter below are 0, 2 and 3. Any other value only matters
        // through the "not equal to 2" tests.
        byte setting = Settings.current().lookup(constants[3]);
        int clamped;
        // clamp the instance count (minus one) to at most 3
        if (isGreaterThan(clamped = getInstance().count - constants[0], constants[8])) {
            clamped = constants[8];
        }
        int result = clamped;
        // A count of 1 gives 0 here. A count of 0 gives -1, which matches no later branch and is
        // returned as -1.
        if (isZero(clamped)) {
            return constants[1];
        }
        // With a clamped value of 2 and setting 0 or 3, the result is 1, except that a name
        // containing "tree" with setting 3 gives 0. For example, count 3, name "oak" and setting 0
        // returns 1.
        if (intsEqual(clamped, constants[3]) && (!isNonZero(setting) || intsEqual(setting, constants[8]))) {
            if (isNonZero(lower.contains("tree") ? 1 : 0) && intsEqual(setting, constants[8])) {
                return constants[1];
            }
            return constants[0];
        }
        // For example, count 5 is clamped from 4 to 3, and with setting 0 it returns 2 no matter
        // the name.
        if (intsEqual(clamped, constants[8]) && isZero(setting)) {
            return constants[3];
        }
        // Names containing "char" shift the result down by one in each of three cases: clamped 1
        // with setting 0 or 2, clamped 2 with a setting other than 2, and clamped 3 with a setting
        // other than 2. For example, count 3 with setting 1 gives 1.
        if (isNonZero(lower.contains("char") ? 1 : 0)) {
            if (intsEqual(clamped, constants[0]) && (!isNonZero(setting) || intsEqual(setting, constants[3]))) {
                result = constants[1];
            } else if (intsEqual(clamped, constants[3]) && intsNotEqual(setting, constants[3])) {
                result = constants[0];
            } else if (intsEqual(clamped, constants[8]) && intsNotEqual(setting, constants[3])) {
                result = constants[3];
            }
        } else if (isNonZero(lower.contains("tree") ? 1 : 0) && intsEqual(clamped, constants[0])
                && intsEqual(setting, constants[3])) {
            result = constants[1];
        }
        return result;
    }

    /**
     * Among the entries, -1 at index 18 is the first field of ungrouped ShortQuads, and -126 at
     * index 26 is the byte loadConfig passes to Bits.fromByte.
     */
    private static void initConstants() {
        constants = new int[27];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 80;
        constants[3] = 2;
        constants[4] = 30;
        constants[5] = 20;
        constants[6] = 10;
        constants[7] = 14;
        constants[8] = 3;
        constants[9] = 4;
        constants[10] = 11;
        constants[11] = 5;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 12;
        constants[17] = 13;
        constants[18] = -1;
        constants[19] = 235;
        constants[20] = 40;
        constants[21] = 50;
        constants[22] = 22;
        constants[23] = 65;
        constants[24] = 34;
        constants[25] = 15;
        constants[26] = -126;
    }

    /**
     * Starts with at most 1024 slots and doubles up to n as longs arrive, so a large declared
     * length is not allocated all at once. For example, n = 3000 grows the buffer 1024 → 2048 →
     * 3000. On success the result is exactly n long.
     */
    private static long[] readLongs(DataStream stream) throws IOException {
        final int n = stream.input.readInt();
        if (n < 0) throw new IOException("Invalid array length: " + n);
        long[] buffer = new long[Math.min(n, 1024)];
        for (int i = constants[1]; isLessThan(i, n); i++) {
            if (i == buffer.length) buffer = Arrays.copyOf(buffer, (int) Math.min(n, 2L * buffer.length));
            buffer[i] = stream.input.readLong();
        }
        return buffer;
    }

    /**
     * @return whether the application runs on desktop while the desktop flag is not set
     */
    public static boolean isDesktopMode() {
        // Gives 1 only when the application type is anything other than Desktop and desktopFlag is
        // false. Otherwise it gives 0, and the low bit becomes the result.
        int mode;
        if (notSame(Gdx.app.getType(), Application.ApplicationType.Desktop)
                && isZero(desktopFlag() ? 1 : 0)) {
            mode = constants[0];
        } else {
            mode = constants[1];
        }
        return (mode & 1) != 0;
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static ArrayLoader getInstance() {
        if (isNull(instance)) {
            instance = new ArrayLoader();
        }
        return instance;
    }


	
	/**
	 * Reads a short count of entry lists, each with a kind byte and fields read by readFieldCount.
	 * Each field has an id, a tag and a mode byte.
	 */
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
					// As in read, the mode must equal 30, 20 or 10 exactly. A mode of 30 adds
					// detailA and detailB, 20 adds detailB, and 10 adds detailA.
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
				// The flag is true only when the mode was not one of those three values and not 0.
				// For example, 20 gives false and 5 gives true.
				entries[i].fields[j].flag = ((isNonZero(mode) ? constants[0] : constants[1]) & 1) != 0x0;
			}
		}
		if (!isNotNull(this.entries) || isZero(this.entries.length)) {
			this.entries = entries;
		}
	}
	
	/**
	 * Each entry is a key short followed by two shorts, stored as a ShortQuad with -1 as its first
	 * field and zeros in the two byte slots. The grouped reader stores group numbers starting at 0
	 * instead. A repeated key replaces the earlier entry.
	 */
	private static Hashtable readTable(final StreamReader reader) throws IOException {
		final Hashtable table = new Hashtable();
		for (int i = constants[1], count = reader.input.readShort(); isLessThan(i, count); i = (short)(i+constants[0])) {
			final short id = reader.input.readShort(), first = reader.input.readShort(), second = reader.input.readShort();
			table.put(new Short(id), new ShortQuad((short)constants[18], (short)constants[1], (short)constants[1], first, second));
		}
		return table;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}



	/**
	 * Filled by keep from message types 11 and 12.
	 */
	public Hashtable lookup;

	public String host;

	public boolean enabled;

	public boolean dirty;

	public boolean closed;

	public String region = "203.0.113.10";

	/**
	 * Created in the static initializer. notifyListener synchronizes on it.
	 */
	private static Object lock;

	public boolean debug;

	public int maxSize;

	public int timeout;

	public int retries;

	public int flags;

	public int depth;

	public ByteRecord[] byteRecords;

	public ShortConfig[] shortConfigs;

	public ConfigBlock[] blocks;

	public Metadata[] metadata;

	public IntArrayParser[] parsers;

	public ShortCollector[] collectors;

	/**
	 * Set by message type 5 and listed by getNames.
	 */
	public EntryList[] entries;

	public Node[] nodes;

	public int offset;

	public NumberSet[] numberSets;

	public String description;

	public boolean active;

	public Vector pending;

	public int limit;

	public float ratio;

	public boolean verbose;

	public long[] counters;

	public Vector queue;

	public TextGrid[] grids;

	public TaggedString[] tags;

	/**
	 * The byte tables of message type 1. shorts (type 2), cachedTables (type 4), blocks (type 6),
	 * indexes (type 9) and counters (type 10) follow the same first-non-empty rule.
	 */
	public byte[][] arrays;

	public DocumentInfo info;

	public Hashtable settings;

	public boolean ready;

	public DataRecord[] records;

	public int[] indexes;

	public String category;

	public Hashtable cache;

	public int count;


    public PackedBuffer[] packs;
    public long[] sizes;
    public static boolean globalFlag;
    public int total;
    public int index;
    public Hashtable aliases;
    public Buffer[] buffers;
    public int[][] matrix;
    public int cacheSize;
    public int[] codes;
    private boolean loaded;
    // Shared instance of this class
    private static ArrayLoader instance;
    public int level;
    public FieldBundle[] bundles;
    public int position;
    public long[] timestamps;
    public int tableSize;
    public Item[] items;
    public int maxLength;
    public Table[] cachedTables;
    public long[] offsets;
    public RangeChecker checker;
    public String label;
    public Constants[] templates;
    public long[] hashes;
    public static int globalCounter;
    public Vector history;
    public ShortTableLookup[] lookupTables;
    public static boolean globalSwitch;
    public Hashtable names;
    public int size;
    public String[][] strings;


	public String name;
	public Handle handle;
	public int type;
	public int[] values;
	public short[][] shorts;
	public String title;
	public static int counter;
	public static Vector instances;
	public int[] indices;
	public static boolean initialized;
	public Part[] parts;
	public boolean visible;
	public int[] data;
	public int state;
	public Widget[] widgets;
	public Zone[] zones;
	public String text;
	public int width;
	public int height;

    static {
        // Must run first, because prefs copies the array reference and both the constructor and
        // the readers index constants.
        initConstants();
        prefs = constants;
        lock = new Object();
        instances = new Vector<>();
    }





    /**
     * Reads the parser, record and bundle tables from the slot and hands its reader on to the
     * section readers. The slot is released afterwards in every case.
     */
    public void process(ByteSlot slot) {
        // Each cache is assigned before the keep methods run, so those methods can install it when
        // the live field is still empty. Any exception is reported and not rethrown, and the slot
        // is released in the finally block.
        try {
            int i;

            // Read parsers
            IntArrayParser[] parsers = new IntArrayParser[slot.readInt()];
            for (i = constants[1]; isLessThan(i, parsers.length); i++) {
                parsers[i] = new IntArrayParser(i);
                parsers[i].name = Encoder.encode(slot.reader.readString());
                parsers[i].flags = slot.readShort();
                parsers[i].offset = slot.readShort();
                parsers[i].text = slot.reader.readString();
            }
            parserCache = parsers;

            // Read records
            ByteRecord[] records = new ByteRecord[slot.readShort()];
            for (i = constants[1]; isLessThan(i, records.length); i++) {
                records[i] = new ByteRecord(i);
                records[i].name = slot.reader.readString();
                records[i].type = slot.reader.readString();
                records[i].tag = slot.reader.readFlag();
                records[i].start = slot.readInt();
                records[i].end = slot.readInt();
            }
            recordCache = records;

            // Read bundles
            FieldBundle[] bundles = new FieldBundle[slot.readInt()];
            for (i = constants[1]; isLessThan(i, bundles.length); i++) {
                bundles[i] = new FieldBundle(i);
                bundles[i].name = Encoder.encode(slot.reader.readString());
                bundles[i].type = slot.reader.readString();
                bundles[i].kind = slot.readKind();
                bundles[i].mode = slot.readShort();
                bundles[i].flags = slot.readShort();
                bundles[i].index = slot.readShort();
                bundles[i].start = slot.readInt();
                bundles[i].extra = slot.reader.readFlag();
                bundles[i].mask = slot.readMode();
                bundles[i].end = slot.readInt();
                bundles[i].count = slot.readInt();
            }
            bundleCache = bundles;

            // Remaining sections, all read from the same reader
            keepBundles(slot.reader);
            keepRecords(slot.reader);
            keepParsers(slot.reader);
            readTags(slot.reader);
            readTimestamps(slot.reader);
            readRemaining(slot.reader);

        } catch (Exception e) {
            Reporter.report(e);
        } finally {
            // If slot is null, the first read in the try block throws and the exception is
            // reported. This check then skips release.
            if(isNotNull(slot))
                slot.release();
        }
    }





        /**
         * Each block has four type bytes, two booleans, a list of shorts and a jagged config of
         * shorts, with every length read as a signed byte. Each list value is also passed to
         * store, which adds it to shortList.
         */
        private void readBlocks(DataReader data)
        throws IOException
        {
            Block temp[] = new Block[data.stream.readShort()];
            for(int i = constants[1]; isLessThan(i, temp.length); i++)
            {
                temp[i] = new Block();
                temp[i].type = data.stream.readByte();
                temp[i].mode = data.stream.readByte();
                temp[i].level = data.stream.readByte();
                temp[i].slot = data.stream.readByte();
                temp[i].enabled = data.stream.readBoolean();
                temp[i].locked = data.stream.readBoolean();
                temp[i].list = new short[data.stream.readByte()];
                for(int n = constants[1]; isLessThan(n, temp[i].list.length); n++)
                    store(temp[i].list[n] = data.stream.readShort());
    
                temp[i].config = new short[data.stream.readByte()][];
                for(int n = constants[1]; isLessThan(n, temp[i].config.length); n++)
                {
                    temp[i].config[n] = new short[data.stream.readByte()];
                    for(int j = constants[1]; isLessThan(j, temp[i].config[n].length); j++)
                        temp[i].config[n][j] = data.stream.readShort();
    
                }
    
            }
    
            // Only the first loaded block table is kept
            if(!isNotNull(blocks) || isZero(blocks.length))
                blocks = temp;
        }



	
	
	/**
	 * The code argument is not read. Width and height are only saved, while the scale comes from
	 * the live window size through updateWindowSize. platformType becomes 0 for Android, 1 for iOS
	 * and 2 for any other type.
	 */
	public void resize(int code, int width, int height) {
		currentState = constants[1];
		if (isReferenceEquals(Gdx.app.getType(), ApplicationType.Android)) {
			platformType = constants[1];
		} else if (isReferenceEquals(Gdx.app.getType(), ApplicationType.iOS)) {
			platformType = constants[0];
		} else {
			platformType = constants[3];
		}
		
		savedWidth = width;
		savedHeight = height;
		
		marker = new Marker();
		
		// scale relative to the 640x360 reference size
		float widthRatio = updateWindowSize().ratioWidth / 640.0F;
		float heightRatio = updateWindowSize().ratioHeight / 360.0F;
		// The larger of the two ratios is chosen, so the viewport covers the window in both
		// directions. For example, a 1280x1080 window gives ratios 2 and 3, and with scale 1.0 the
		// viewport is 1920x1080.
		float ratio = isPositive(compareFloats(widthRatio, heightRatio)) ? widthRatio : heightRatio;
		
		updateWindowSize().viewportX = (int)(640.0F * ratio * updateWindowSize().scale);
		updateWindowSize().viewportY = (int)(360.0F * ratio * updateWindowSize().scale);
		
		fitToScreen = constants[1] != 0;
		// rangeChecker is created only on the first call, so it keeps the first Marker even though
		// marker is replaced on every call.
		if (isNull(rangeChecker)) rangeChecker = new RangeChecker(marker);
		
		CameraController.update();
	}
	



	// Reads a count of groups; each group holds a count of entries keyed by a short id
	private static Hashtable readTable(final R reader) throws IOException {
		final Hashtable hashtable = new Hashtable();
		final short groupCount = reader.stream.readShort();
		short group, entryCount;
		for (group = (short) constants[1]; isLessThan(group, groupCount); group = (short) (group + constants[0])) {
			entryCount = reader.stream.readShort();
			short entry = (short) constants[1];
			while (isLessThan(entry, entryCount)) {
				// Java evaluates arguments left to right, so the wire order is: the key short, two
				// reader.readByte values, then two shorts.
				hashtable.put(new Short(reader.stream.readShort()), new ShortQuad(group, reader.readByte(), reader.readByte(), reader.stream.readShort(), reader.stream.readShort()));
				entry = (short) (entry + constants[0]);
			}
		}
		return hashtable;
	}

	/**
	 * Loads messages.txt and messages_default.txt unless primary or secondary have been changed.
	 */
	public void initialize() {
		Resources.getInstance().load(this.primary, this.secondary);
	}

	/**
	 * Copies the entries of the shared instance in order. If no entries have been set, the length
	 * check throws NullPointerException.
	 */
	public static Vector getNames() {
		final Vector vector = new Vector();
		int i = constants[1];
		while (isLessThan(i, getTable().entries.length)) {
			vector.add(getTable().entries[i]);
			i++;
		}
		return vector;
	}

	private static boolean isGreaterThan(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Sets active, flushes Bits built from the byte -126, and clears cache. Any exception is
	 * swallowed, so a failing flush also skips the clear.
	 */
	public void loadConfig() {
		try {
			this.active = (constants[0] != 0);
			Bits.fromByte((byte) constants[26]).flush();
			cache.clear();
		}
		catch (Exception ex) {}
	}

	/**
	 * The short is boxed, so contains compares by value and each id is stored once, in order of
	 * first appearance.
	 */
	private static void addShort(final short n) {
		if (isZero(shortList.contains(n) ? 1 : 0)) {
			shortList.addElement(n);
		}
	}

	/**
	 * constants[1] is 0, so flagB becomes false, and isEnabled on the shared instance returns
	 * false after this call.
	 */
	public void updateFlag() {
		this.flagB = (constants[1] != 0);
	}


    // the server on this machine; the "arr_server" setting overrides it
    public static final String DEFAULT_SERVER = "127.0.0.1:7777";
    public static final int DEFAULT_PORT = 7777;

    // ---- connection state and loaded tables
    public static int stateValue;
    /**
     * Static and shared by every instance. It receives ids from both read and readBlocks.
     */
    public static Vector shortList = new Vector();
    public ArrayLoaderSource source;
    public int port;
    public boolean connected;
    public boolean running;
    public BasePageCache owner;
    public Listener listener;
    /**
     * Set by message type 3.
     */
    public Hashtable table = new Hashtable();
    /**
     * The row ids of the kept cachedTables, in order of first appearance.
     */
    public Vector pendingIds = new Vector();
    public Vector activeIds;
    public Vector finished;
    public Vector failed;
    public Hashtable indexMap;
    public Hashtable nameMap;
    public Hashtable tagMap;
    public String[][] buckets;
    public String baseUrl;
    public String checkPcUrl;
    public String checkAndroidUrl;
    public String checkIosUrl;
    public String statusText;
    public String keyText;
    public String errorText;
    public String emptyText;
    public boolean statusReady;
    public boolean isEnabled;
    public int slotCount;
    public int pageSize;
    public int cursor;
    public int retryCount;
    public float scale;
    public IntArrayParser[] parserCache;
    public ByteRecord[] recordCache;
    public FieldBundle[] bundleCache;
    public int currentState;
    public int platformType;
    public boolean fitToScreen;
    public boolean tablesLoaded;
    public boolean flagB;
    public Marker marker;
    public RangeChecker rangeChecker;
    public int savedWidth;
    public int savedHeight;
    // window size and the scaled viewport computed by resize
    public float ratioWidth;
    public float ratioHeight;
    public int viewportX;
    public int viewportY;
    // resource files of the message texts (initialize)
    public String primary = "messages.txt";
    public String secondary = "messages_default.txt";
    // bytes left after the last sections of a process message
    public byte[] rest;

    // ---- helpers
    private static boolean isEqual(byte b, int v) {
        return b == v;
    }

    private static boolean isReferenceEquals(ApplicationType a, ApplicationType b) {
        return a == b;
    }

    /**
     * Both processId and store route into addShort, which deduplicates the ids.
     */
    private void processId(short id) {
        addShort(id);
    }

    private void store(short id) {
        addShort(id);
    }

    // detaches the page the loader was bound to
    public void release(BasePageCache page) {
        // Any non-null page is closed, but owner is cleared only when the page passed in is the
        // current owner.
        if (isNotNull(page)) {
            page.close();
        }
        if (isSameReference(this.owner, page)) {
            this.owner = null;
        }
    }

    public static PageLoader getPages() {
        return PageLoader.getInstance();
    }

    // the two flags isEnabled() tests (tablesLoaded, flagB: updateFlag)
    public static ArrayLoader getBits() {
        return getInstance();
    }

    // true when the "arr_desktop" setting is set
    public static boolean desktopFlag() {
        // An unset setting reads as "0", and only the exact string "1" counts as set.
        return "1".equals(Settings.get("arr_desktop", "0"));
    }

    // the window size (ratioWidth/Height) and the viewport resize computes
    public ArrayLoader updateWindowSize() {
        // When Gdx.graphics is null, the previous sizes are kept, and they start at 0.
        if (Gdx.graphics != null) {
            ratioWidth = Gdx.graphics.getWidth();
            ratioHeight = Gdx.graphics.getHeight();
        }
        return this;
    }

    // the table getNames lists: the entry lists read last
    public static ArrayLoader getTable() {
        return getInstance();
    }

    // ---- the sections of a process(ByteSlot) message after parsers, records and bundles
    private void keepBundles(ByteReader reader) {
        // bundleCache is overwritten by every process call, but it becomes bundles only while
        // bundles is empty. The two methods that follow apply the same rule to records and
        // parsers.
        if (!isNotNull(bundles) || isZero(bundles.length)) {
            bundles = bundleCache;
        }
    }

    private void keepRecords(ByteReader reader) {
        if (!isNotNull(byteRecords) || isZero(byteRecords.length)) {
            byteRecords = recordCache;
        }
    }

    private void keepParsers(ByteReader reader) {
        if (!isNotNull(parsers) || isZero(parsers.length)) {
            parsers = parserCache;
        }
    }

    // tagged strings: count, then tag byte and packed string each
    private void readTags(ByteReader reader) throws IOException {
        // An exhausted reader leaves tags unchanged. The count is an unsigned byte, so it ranges
        // from 0 to 255.
        if (reader.available() <= 0) {
            return;
        }
        TaggedString[] read = new TaggedString[reader.readUnsignedByte()];
        for (int i = 0; i < read.length; i++) {
            read[i] = new TaggedString(reader.readByte());
            read[i].text = reader.readString();
        }
        if (!isNotNull(tags) || isZero(tags.length)) {
            tags = read;
        }
    }

    // timestamps: count, then one long each
    private void readTimestamps(ByteReader reader) throws IOException {
        // As with tags, an exhausted reader leaves timestamps unchanged, and at most 255 longs can
        // be read.
        if (reader.available() <= 0) {
            return;
        }
        long[] read = new long[reader.readUnsignedByte()];
        for (int i = 0; i < read.length; i++) {
            read[i] = reader.readLong();
        }
        if (!isNotNull(timestamps) || isZero(timestamps.length)) {
            timestamps = read;
        }
    }

    private void readRemaining(ByteReader reader) {
        // Unlike the tables, rest is replaced on every process call.
        rest = reader.readRemaining();
    }

    /*
     * Hands one data message from the server to its reader (message types 1-12, see DataEventSink).
     * Each reader keeps its table only while none is loaded.
     */
    public void load(DataBuffer message) throws IOException {
        // An IOException from a reader propagates, and tablesLoaded is then left unset. Unknown
        // types return without setting it.
        ByteReader in = message.reader;
        switch (message.type) {
            case 1: readArrays(new Input(in)); break;
            case 2: loadShorts(new Input(in)); break;
            case 3: readTable(new Reader(in)); break;
            case 4: read(new DataSource(in)); break;
            case 5: readEntries(new StreamReader(in)); break;
            case 6: readBlocks(new DataReader(in)); break;
            // process catches its own exceptions, so this case always goes on to set tablesLoaded.
            case 7: process(new ByteSlot(message.type, in.toByteArray())); break;
            case 8: {
                String[] read = readStrings(new DataReader(in));
                // The strings go into the static Resources.messages under the same first-non-empty
                // rule.
                if (!isNotNull(Resources.messages) || isZero(Resources.messages.length)) {
                    Resources.messages = read;
                }
                break;
            }
            case 9: {
                int[] read = readInts(new DataReader(in));
                if (!isNotNull(indexes) || isZero(indexes.length)) {
                    indexes = read;
                }
                break;
            }
            case 10: {
                long[] read = readLongs(new DataStream(in));
                if (!isNotNull(counters) || isZero(counters.length)) {
                    counters = read;
                }
                break;
            }
            // Types 11 and 12 both feed lookup through keep, so the first non-empty batch of
            // either type fills it.
            case 11: keep(readTable(new StreamReader(in))); break;
            case 12: keep(readTable(new R(in))); break;
            default: return;
        }
        // This is set after any known type, even when the newly read table was dropped because one
        // was already loaded.
        tablesLoaded = true;
    }

    // the short-keyed ShortQuad table: kept only while empty
    private void keep(Hashtable read) {
        // putAll adds the whole batch at once. An empty batch leaves lookup empty, so the next
        // batch can still fill it.
        if (isZero(lookup.size())) {
            lookup.putAll(read);
        }
    }
}
