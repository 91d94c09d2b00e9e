/*
 * Checks the game data's sort orders and lookup rules against small hand-built inputs. Each test
 * swaps fields of shared singletons for its own values and restores the saved ones in a finally
 * block, so later tests still see the loaded state. Those fields include ArrayLoader's tables,
 * Registry.entries, the owner's name and GlobalState's flag. The sort helper turns a comparator's
 * result into one space-joined string, so a whole order is checked in one assertion. The notices
 * helper drains Notifier pages off the main page stack, so each check on warnings starts from
 * none.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;
import java.util.function.Function;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Sorting and lookup rules on the game data.
class RulesTest {
	@BeforeAll
	static void start() {
		// Runs once before any test, because the tests below build fonts, textures and pages that
		// need the headless platform.
		Headless.init();
	}

	// sorts the objects with c and returns them as text through f
	static String sort(Comparator c, Function<Object, Object> f, Object... xs) {
		// Copies the arguments into a Vector, so the caller's array is never reordered and the
		// same array can be sorted by a second comparator.
		Vector v = new Vector(Arrays.asList(xs));
		Collections.sort(v, c);
		StringBuilder s = new StringBuilder();
		// A blank is put before every element but the first, so the result has no leading or
		// trailing space.
		for (Object o : v) s.append(s.length() > 0 ? " " : "").append(f.apply(o));
		return s.toString();
	}

	static Counter counter(boolean flag, String label) { Counter c = new Counter(); c.flag = flag; c.label = label; return c; }
	/**
	 * The key packs the three fields as decimal digits, so ranked(1, 3, 7) gets 137 and the
	 * expected strings show each entry's index, count and order at a glance.
	 */
	static RankedEntry ranked(int index, int count, int order) { RankedEntry e = new RankedEntry(); e.index = index; e.count = count; e.order = order; e.key = index * 100 + count * 10 + order; return e; }
	static Item item(int key, boolean pinned, int order, int x, int y) { Item i = new Item(); i.group.key = key; i.pinned = pinned; i.order = order; i.baseX = x; i.baseY = y; return i; }
	static Record record(int priority, boolean active, String label) { Record r = new Record(); r.priority = priority; r.active = active; r.label = label; return r; }
	static RecordTable table(int config, String label) { RecordTable t = new RecordTable(); t.configIndex = (short) config; t.label = label; return t; }

	@Test
	void comparatorsOrderAsTheirCompareStates() {
		ArrayLoader loader = ArrayLoader.getInstance();
		ShortConfig[] configs = loader.shortConfigs;
		try {
			// The expected order puts both flagged counters first and, within each flag, the later
			// label first, so c comes before a and z before b.
			assertEquals("c a z b", sort(new CounterComparator(), o -> ((Counter) o).label,
					counter(false, "b"), counter(true, "a"), counter(true, "c"), counter(false, "z")));
			assertEquals("a b c", sort(new CounterLabelComparator(), o -> ((Counter) o).label, counter(true, "c"), counter(false, "a"), counter(true, "b")));
			RankedEntry[] e = {ranked(1, 5, 0), ranked(2, 9, 0), ranked(1, 3, 0), ranked(1, 3, 7)};
			// The four keys are 150, 290, 130 and 137; Entry.ORDER is expected to put index 2
			// first, then within index 1 count 3 ahead of count 5, with order 7 ahead of order 0.
			assertEquals("290 137 130 150", sort(Entry.ORDER, o -> ((Entry) o).key, (Object[]) e));
			// PointComparator is expected to sort the same four entries by ascending key.
			assertEquals("130 137 150 290", sort(new PointComparator(), o -> ((Entry) o).key, (Object[]) e));
			Item[] it = {item(1, false, 2, 5, 1), item(1, true, 5, 3, 9), item(3, false, 0, 5, 4), item(1, false, 1, 1, 0)};
			// The highest group key comes first (3/0); within group 1 the pinned item leads (1/5),
			// then the others by ascending order (1/1, 1/2).
			assertEquals("3/0 1/5 1/1 1/2", sort(new ItemComparator(), o -> ((Item) o).group.key + "/" + ((Item) o).order, (Object[]) it));
			// Items are expected by ascending baseX; at the tie on x = 5 the larger baseY comes
			// first (5,4 before 5,1).
			assertEquals("1,0 3,9 5,4 5,1", sort(new ItemPositionComparator(), o -> ((Item) o).baseX + "," + ((Item) o).baseY, (Object[]) it));
			// Priority 2 comes before 1 before 0, and within priority 2 the active record b leads.
			// The expected e-before-c shows a further tie-break between the two inactive
			// priority-1 records.
			assertEquals("b a e c d", sort(new RecordComparator(), o -> ((Record) o).label,
					record(1, false, "c"), record(2, false, "a"), record(2, true, "b"), record(0, true, "d"), record(1, false, "e")));

			// RecordTable orders read the rank of the config each record refers to
			loader.shortConfigs = new ShortConfig[] {new ShortConfig(0), new ShortConfig(1), new ShortConfig(2)};
			// The ranks 5, 1 and 9 give configs 0, 1 and 2, so ascending rank expects one, five,
			// nine.
			for (int i = 0; i < 3; i++) loader.shortConfigs[i].rank = new int[] {5, 1, 9}[i];
			RecordTable[] t = {table(0, "five"), table(1, "one"), table(2, "nine")};
			assertEquals("one five nine", sort(RecordTable.byRankAscending, o -> ((RecordTable) o).label, (Object[]) t));

			SortableEntry[] s = {new SortableEntry(), new SortableEntry(), new SortableEntry()};
			s[0].sortKey = 4; s[1].sortKey = -2; s[2].sortKey = 3;
			assertEquals("-2 3 4", sort(new SortKeyComparator(), o -> ((SortableEntry) o).sortKey, (Object[]) s));
		} finally {
			// Puts the loaded configs back even when an assertion fails, because the loader is a
			// shared singleton.
			loader.shortConfigs = configs;
		}
	}

	// the notices on the program's page stack, taken off it
	static Vector notices() {
		// Only Notifier pages are collected and removed, and every other page stays on the
		// program's stack.
		Vector out = new Vector(), pages = MainCanvas.getInstance().stack.pages;
		// Walks from the top down, so removing a page never shifts the indexes still to be
		// visited, and the newest notice is listed first.
		for (int i = pages.size() - 1; i >= 0; i--) {
			if (pages.elementAt(i) instanceof Notifier n) out.addElement(n.message + "|" + n.colour);
			if (pages.elementAt(i) instanceof Notifier) pages.removeElementAt(i);
		}
		return out;
	}

	@Test
	void lookupsOnTheLoadedTables() throws Exception {
		ArrayLoader loader = ArrayLoader.getInstance();
		ShortTableLookup[] lookups = loader.lookupTables;
		Constants[] templates = loader.templates;
		ShortConfig[] configs = loader.shortConfigs;
		Metadata[] metadata = loader.metadata;
		Registry[] entries = Registry.entries;
		String owner = Owner.getOwner().name;
		boolean flagState = GlobalState.widthNoticeAllowed;
		try {
			// danger rating: tier 0 -> base, kind 1 -> tier - 1, else tier + 4, a positive override wins; rainbow bands add 10..60
			ShortTableLookup lk = new ShortTableLookup();
			// Row 0 holds 2 * i at index i, so every result below is twice the index it chose; for
			// example 10 means index 5 and 138 means index 69.
			lk.table[0] = new short[70];
			for (int i = 0; i < 70; i++) lk.table[0][i] = (short) (i * 2);
			loader.lookupTables = new ShortTableLookup[] {lk};
			// Tier 0 uses the base 5 itself: index 5, value 10.
			assertEquals(10, ShortTableLookup.lookup(0, (byte) 1, (byte) 0, (byte) 5, 0, 0));
			// Kind 1 with tier 3 uses tier - 1 = 2, value 4.
			assertEquals(4, ShortTableLookup.lookup(0, (byte) 1, (byte) 3, (byte) 5, 0, 0));
			// Kind 2 with tier 3 uses tier + 4 = 7, value 14, and the override 9 in the next call
			// replaces that with index 9, value 18.
			assertEquals(14, ShortTableLookup.lookup(0, (byte) 2, (byte) 3, (byte) 5, 7, 0));
			assertEquals(18, ShortTableLookup.lookup(0, (byte) 2, (byte) 3, (byte) 5, 7, 9));
			int[][] bands = {{8, 10}, {11, 10}, {12, 20}, {14, 30}, {15, 30}, {16, 40}, {17, 50}, {18, 60}};
			// With base 1, each band adds its amount; for example band value 14 adds 30, giving
			// index 31 and value 62.
			for (int[] b : bands) assertEquals(2 * (1 + b[1]), ShortTableLookup.lookup(0, (byte) 0, (byte) 0, (byte) 1, b[0], 0));
			// Base 9 plus 60 reaches 69, the last index of the 70-entry row; base 10 would reach
			// 70, which is expected to clamp to 69 as well.
			assertEquals(138, ShortTableLookup.lookup(0, (byte) 0, (byte) 0, (byte) 9, 18, 0)); // 69: last of the row
			assertEquals(138, ShortTableLookup.lookup(0, (byte) 0, (byte) 0, (byte) 10, 18, 0)); // 70: clamped

			// collect: fresh copies of the templates, last value first; a bad value ends the walk
			Constants[] tp = {new Constants(), new Constants(), new Constants()};
			// Offsets 1 to 3 name the templates, so each collected copy shows which template it
			// came from.
			for (int i = 0; i < 3; i++) tp[i].offset = i + 1;
			loader.templates = tp;
			ShortCollector sc = new ShortCollector();
			sc.values = new short[] {2, 0};
			Vector got = new Vector();
			sc.collect(got);
			// The second call passes 5, which is expected to land in each copy's index field.
			sc.collect(got, 5);
			// Value 1 picks the template with offset 2; value 9 has no template, so the walk stops
			// there with no error and no copy.
			sc.values = new short[] {9, 1};
			sc.collect(got);
			String seen = "";
			for (Object o : got) {
				Constants c = (Constants) o;
				// Every collected object must be a new instance, not the template itself.
				assertNotSame(tp[c.offset - 1], c);
				seen += c.offset + "/" + c.index + " ";
			}
			// values {2, 0} are read from the end: value 0 gives offset 1 and value 2 gives offset
			// 3. The fifth entry, 2/0, comes from the walk over {9, 1}.
			assertEquals("1/0 3/0 1/5 3/5 2/0 ", seen);

			// RecordTable: live records pass; expired ones warn once by depth, once per run by width
			loader.shortConfigs = new ShortConfig[] {new ShortConfig(0)};
			loader.shortConfigs[0].name = "Sword";
			RecordTable rt = table(0, "a;b;;c");
			rt.threshold = 10;
			ScreenInfo screen = new ScreenInfo();
			screen.label = "layer";
			screen.widthValue = screen.depthValue = 10;
			// A record that has already ended is expected to pass applyTo.
			rt.endTime = RecordUtils.now() - 1;
			// Clears notices left by earlier work, so the counts below only see this check's
			// warnings.
			notices();
			assertTrue(rt.applyTo(screen));
			rt.endTime = RecordUtils.now() + 60000;
			// With depth and width both at the threshold of 10, a live record is refused and no
			// notice is raised.
			assertFalse(rt.applyTo(screen));
			assertEquals(0, notices().size());
			screen.depthValue = 9;
			assertFalse(rt.applyTo(screen));
			// A depth below the threshold raises one notice holding the default text, the config's
			// name and the colour -65536.
			assertEquals("[" + StringConstants.defaultText + " Sword|-65536]", notices().toString());
			screen.depthValue = 10;
			screen.widthValue = 9;
			// A width notice is only raised while this global flag is set, and the second call
			// below expects none.
			GlobalState.widthNoticeAllowed = true;
			assertFalse(rt.applyTo(screen));
			assertEquals(1, notices().size());
			assertFalse(rt.applyTo(screen));
			assertEquals(0, notices().size());
			screen.label = "";
			screen.depthValue = 0;
			// With an empty screen label and depth 0, no notice is expected.
			assertFalse(rt.applyTo(screen));
			assertEquals(0, notices().size());
			NameEntry[] names = rt.splitNames();
			// Splitting "a;b;;c" on ';' keeps the empty part, giving four names with the third one
			// empty.
			assertEquals("4 a b  c", names.length + " " + names[0].name + " " + names[1].name + " " + names[2].name + " " + names[3].name);
			rt.label = "";
			assertNull(rt.splitNames());
			RecordTable copy = rt.copyRecord();
			// The copy is a new object that keeps the threshold and refers to the same config.
			assertTrue(copy != rt && copy.threshold == 10 && copy.getConfig() == loader.shortConfigs[0]);

			// ConfigLookup: the registry entry named "<prefix> <text>" (any case) gives the index
			Registry a = new Registry(), b = new Registry();
			// The registry name is matched whatever its case, and the search text "  speed " is
			// matched once its blanks are trimmed.
			a.name = Config.prefix.toUpperCase() + " Speed"; a.value = "12";
			b.name = Config.prefix + " bad"; b.value = "x";
			Registry.entries = new Registry[] {b, a};
			for (String s : new String[] {"  speed ", "bad", "none"}) {
				ConfigLookup cl = new ConfigLookup();
				cl.text = s;
				cl.search();
				// Both a value that is not a number ("x") and a missing entry ("none") leave the
				// index at 0xFF00FFFF; only "speed" reads 12.
				assertEquals(s.equals("bad") || s.equals("none") ? 0xFF00FFFF : 12, cl.index);
			}

			// Lookup: marker texts against the owner's name; metadata threshold
			Lookup l = new Lookup(0);
			assertTrue(l.isEmpty());
			assertFalse(l.hasMatch());
			Owner.getOwner().name = "Bob";
			l.items.addElement(new Marker("Ann"));
			l.items.addElement(new Marker("Bob"));
			// With both markers present there is no match; once Ann's marker is removed, only
			// Bob's is left and the match is expected.
			assertFalse(l.hasMatch());
			assertTrue(l.findText("Bob") && l.containsText("Ann"));
			assertFalse(l.findText("Cy") || l.containsText("Cy"));
			l.items.removeElementAt(0);
			assertTrue(l.hasMatch());
			l.limit = 5; assertFalse(l.checkLimit());
			l.limit = 6; assertTrue(l.checkLimit());
			Metadata m = new Metadata();
			m.threshold = 3;
			loader.metadata = new Metadata[] {m};
			l.count = 2; assertFalse(l.isActive());
			// Metadata threshold 3: a count of 2 is inactive and a count of 3 is active, so the
			// threshold itself counts.
			l.count = 3; assertTrue(l.isActive());

			// Entry: enabled when the code or label is empty; no key is registered, so another alias stays disabled
			boolean[] on = {new Entry(5, "X", "n", "lbl").enabled, new Entry(0, "X", "n", "lbl").enabled,
					new Entry(5, "X", "n", "").enabled, new Entry(5, "X", "n").enabled, new Entry(0, "X", "n").enabled};
			// Entries with code 0 or an empty label are enabled, and the three-argument form with
			// code 5 stays disabled.
			assertArrayEquals(new boolean[] {false, true, true, false, true}, on);
		} finally {
			loader.lookupTables = lookups;
			loader.templates = templates;
			loader.shortConfigs = configs;
			loader.metadata = metadata;
			Registry.entries = entries;
			Owner.getOwner().name = owner;
			GlobalState.widthNoticeAllowed = flagState;
		}
	}

	@Test
	void listsStatesAndRecords() throws Exception {
		// ItemList: text wrapped to the screen width less 120; holds 101 items, then drops the oldest
		int sw = Canvas.screenWidth, sh = Canvas.screenHeight;
		try {
			Canvas.screenWidth = 220; // as GameScreen's resize sets it through setViewport
			Fonts.load();
			String text = "alpha beta gamma delta epsilon zeta eta theta";
			ItemList list = new ItemList(new Vector(), text, (byte) 3);
			assertTrue(list.entries.size() > 2);
			assertEquals(text, String.join(" ", list.entries));
			// Every wrapped line must fit within 100 pixels, which is the 220-pixel width less
			// 120.
			for (Object line : list.entries) assertTrue(TextRenderer.width(TextWrapper.font, (String) line) <= 100, (String) line);
			assertEquals(3, list.type);
			Item[] items = new Item[102];
			for (int i = 0; i < 102; i++) {
				items[i] = new Item();
				list.add(items[i]);
				// Sizes rise 1, 2, … up to 101, and stay at 101 when the 102nd item arrives.
				assertEquals(Math.min(i + 1, 101), list.items.size());
			}
			// The overflow dropped items[0], so items[1] is now the oldest.
			assertSame(items[1], list.items.firstElement());
			assertSame(items[101], list.items.lastElement());
		} finally {
			Canvas.screenWidth = sw;
			Canvas.screenHeight = sh;
		}

		ItemSearch search = new ItemSearch(0);
		assertEquals(-1, search.indexOfMatch());
		for (int i = 0; i < 4; i++) search.items.addElement(new Entry());
		// Four entries with none selected still give -1; with entries 1 and 3 selected, the lower
		// index, 1, is expected.
		assertEquals(-1, search.indexOfMatch());
		((Entry) search.items.elementAt(3)).selected = ((Entry) search.items.elementAt(1)).selected = true;
		assertEquals(1, search.indexOfMatch());

		// hit area: offsets less the list's scroll (count, step), midpoints of its box
		Counter scroll = new Counter();
		scroll.count = 10; scroll.step = 4;
		RangeCalculator r = new RangeCalculator(7, 20, 30, 61, 41, scroll, null);
		// Left 20 less the scroll count 10 gives 10, and top 30 less the step 4 gives 26.
		assertEquals(10, r.scrolledLeft);
		assertEquals(26, r.scrolledTop);
		// The centres are integer midpoints: (20 + 61) / 2 = 40 and (30 + 41) / 2 = 35.
		assertEquals(40, r.centerX());
		assertEquals(35, r.centerY());
		// The form with no scroll and a trailing string is expected to give a scrolled left of 0.
		assertEquals(0, new RangeCalculator(7, 20, 30, 61, 41, null, null, "x").scrolledLeft);

		StateResolver st = new StateResolver(0);
		// States from 0 through 20 resolve to 0, 21 through 25 to 1, and 26 to 2.
		int[][] states = {{0, 0}, {20, 0}, {21, 1}, {25, 1}, {26, 2}};
		for (int[] s : states) {
			st.state = s[0];
			assertEquals(s[1], st.resolve());
		}

		// TableLoader: kind 36 starts a probe and runs 50 steps, other kinds 20
		RecordTable probeTable = new RecordTable();
		probeTable.type = 36;
		TableLoader tl = new TableLoader(probeTable, null);
		assertNotNull(tl.probe);
		// A type-36 loader returns false on 49 calls to advance and true on the 50th.
		for (int i = 1; i < 50; i++) assertFalse(tl.advance());
		assertTrue(tl.advance());
		tl = new TableLoader(new RecordTable(), null);
		assertTrue(tl.probe == null && tl.counter == 20);

		Constants c = new Constants();
		// Offset 4 matches slot 1, 3 matches slot 2, 1 matches slot 3 and 2 matches slot 4;
		// offsets 0 and 5 match none.
		String[] slots = {"0000", "0010", "0001", "0100", "1000", "0000"}; // slot 1..4 match offsets 4, 3, 1, 2
		for (int o = 0; o < 6; o++) {
			c.offset = o;
			assertEquals(slots[o], (c.matchesSlot1() ? "1" : "0") + (c.matchesSlot2() ? "1" : "0") + (c.matchesSlot3() ? "1" : "0") + (c.matchesSlot4() ? "1" : "0"));
		}
		c.limit = 8; c.base = 2; c.index = 4;
		Constants cc = c.copy();
		// After the loop the offset is 5. The copy is expected to keep limit, offset and base, but
		// to hold index 0 rather than 4.
		assertArrayEquals(new int[] {8, 5, 2, 0}, new int[] {cc.limit, cc.offset, cc.base, cc.index});

		DataRecord dr = new DataRecord(0);
		dr.code = 3; assertTrue(dr.isCodeThree() && !dr.isCodeTwo());
		dr.code = 2; assertTrue(!dr.isCodeThree() && dr.isCodeTwo());

		// Snapshot read from a message; hasContent is false only without an element and a positive value
		assertTrue(snapshot(0, 0, 0, 5).hasContent());
		assertFalse(snapshot(0, 0, 0, -1).hasContent());
		assertTrue(snapshot(3, 0, 0, -1).hasContent());
		assertTrue(snapshot(0, 7, 0, -1).hasContent());
		assertFalse(snapshot(0, 0, 9, -1).hasContent());
		Snapshot s = snapshot(3, 7, 9, 5);
		// Reads back every field written by snapshot: count 11, enabled true, the three texts,
		// width 9, timestamp 7 and element 5 with its label.
		assertEquals("t|l|d|true|11|9|7|5|el", s.title + "|" + s.label + "|" + s.description + "|" + s.enabled + "|" + s.count + "|" + s.width
				+ "|" + s.timestamp + "|" + s.element.index + "|" + s.element.label);
	}

	// a snapshot message: y, timestamp and width as given, element index el
	static Snapshot snapshot(int y, long time, int width, int el) throws Exception {
		// Writes fields in the order copyFrom reads them. An int count of 11 and a boolean come
		// first, then three texts, each as a 0 byte followed by UTF. Then four ints, with y third,
		// the long timestamp, the width, the element index, and the element's label in the same
		// text form.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(11);
		out.writeBoolean(true);
		for (String t : new String[] {"t", "l", "d"}) { out.writeByte(0); out.writeUTF(t); }
		out.writeInt(0);
		out.writeInt(0);
		out.writeInt(y);
		out.writeInt(0);
		out.writeLong(time);
		out.writeInt(width);
		out.writeInt(el);
		out.writeByte(0);
		out.writeUTF("el");
		Snapshot s = new Snapshot();
		// Wraps the bytes in a ByteSlot of type 1, the form copyFrom reads.
		s.copyFrom(new ByteSlot((byte) 1, bytes.toByteArray()));
		return s;
	}
}
