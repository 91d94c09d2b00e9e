package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Parsing rules on the game data.
class ParsingTest {
	@BeforeAll
	static void start() {
		Headless.init();
	}

	// The parser table arrives as data message 7 (as DataEventSink hands it to ArrayLoader); parseInts reads its text.
	@Test
	void parsersFromTheDataMessageParseTheirText() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		String twenty = "1;2;3;4;5;6;7;8;9;10;11;12;13;14;15;16;17;18;19;20";
		// 209 parsers, so indexes 207 and 208 exist.
		out.writeInt(209);
		for (int i = 0; i < 209; i++) {
			out.writeByte(0);
			out.writeUTF("p" + i);
			out.writeShort(i);
			out.writeShort(0);
			out.writeByte(0);
			out.writeUTF(i == 1 ? "" : i == 2 ? "4;-7" : twenty);
		}
		out.writeShort(0); // no records
		out.writeInt(0); // no bundles
		ArrayLoader loader = ArrayLoader.getInstance();
		IntArrayParser[] before = loader.parsers;
		// Nulled so the message's table is taken as the first one; the saved table is restored
		// afterwards.
		loader.parsers = null;
		try {
			new DataEventSink().onData(new DataBuffer((byte) 7, bytes.toByteArray()));
			IntArrayParser[] parsers = loader.parsers;
			assertEquals(209, parsers.length);
			assertEquals(17, parsers[0].parseInts().length); // capped at 17
			assertEquals(17, parsers[0].parseInts()[16]);
			assertEquals(0, parsers[1].parseInts().length); // empty text
			assertArrayEquals(new int[] {4, -7}, parsers[2].parseInts());
			assertEquals(17, parsers[206].parseInts().length);
			assertEquals(18, parsers[207].parseInts().length); // parsers 207 and 208 cap at 18
			assertEquals(18, parsers[208].parseInts().length);
			parsers[0].code = 8; // code 8: no cap
			assertEquals(20, parsers[0].parseInts().length);
		} finally {
			loader.parsers = before;
		}
	}

	@Test
	void tablesNumbersAndLabels() {
		// ConfigTable: ';'-separated items of ','-separated ints; setScale multiplies each item's second value
		ConfigTable t = new ConfigTable();
		// With no title, setScale leaves nothing for parseItems, which returns null.
		t.setScale(3);
		assertNull(t.parseItems());
		t.title = "1,2,3;4,5;7";
		t.base = 9;
		// Each item's second value is multiplied by 3 (2 to 6, 5 to 15); an item with no second
		// value gets 0.
		t.setScale(3);
		assertEquals("1,6,3;4,15;7,0", t.title);
		TableEntry[] items = t.parseItems();
		assertEquals(3, items.length);
		assertEquals(15, items[1].values[1]);
		ConfigTable c = t.copy();
		// The copy shares the same title string and keeps scale and base.
		assertTrue(c != t && c.title == t.title && c.scale == 3 && c.base == 9);

		// ConfigParser: kinds 10 and 12 parse valueText, others (and bad text) fall back to value
		ConfigParser p = new ConfigParser();
		p.valueText = "42";
		p.value = -5;
		p.kind = 12;
		assertEquals(42, p.parseNumber());
		p.kind = 10;
		assertEquals(42, p.parseNumber());
		p.kind = 11;
		assertEquals(-5, p.parseNumber());
		p.kind = 10;
		p.valueText = "x";
		assertEquals(-5, p.parseNumber());
		for (int k : new int[] {1, 2, 10, 12, 29}) {
			p.kind = k;
			assertTrue(p.isFlagSet(), "kind " + k);
		}
		for (int k : new int[] {0, 3, 11, 28, 30}) {
			p.kind = k;
			assertFalse(p.isFlagSet(), "kind " + k);
		}

		// DocumentInfo: trimmed note, label in brackets only when present
		DocumentInfo d = new DocumentInfo();
		d.note = "  Map ";
		assertEquals("Map", d.describe());
		d.label = "north";
		d.code = 4;
		assertEquals("Map (north)", d.describe());
		d.enabled = true;
		DocumentInfo dc = d.copy();
		assertTrue(dc != d && dc.code == 4 && dc.enabled && dc.describe().equals("Map (north)"));

		// LabelFormatter: non-negative values shown with their prefixes, joined by " - "
		LabelFormatter f = new LabelFormatter();
		f.plusValue = 5;
		// Negative values are left out; 0 still counts and is shown.
		f.minusValue = -1;
		assertEquals("+5", f.buildLabel());
		f.plusValue = -1;
		f.minusValue = 0;
		assertEquals("-0", f.buildLabel());
		f.plusValue = 0;
		f.minusValue = 12;
		assertEquals("+0 - -12", f.buildLabel());
		f.plusValue = f.minusValue = -3;
		assertEquals("", f.buildLabel());
	}
}
