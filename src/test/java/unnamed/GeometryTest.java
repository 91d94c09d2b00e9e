/*
 * Tests geometric helpers on small hand-built values. A closed square outline is probed for
 * containment, segment crossings and deep copying. An easing driver is stepped on a box toward
 * targets. A placement rule checks the screen margins, the corners and cells under hit areas.
 * Layout bounds, a three-state restart cycle and two point types with swapped fields are checked
 * last.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Map geometry: outlines, eased boxes, where a record may stand, layout bounds and the small value types.
class GeometryTest {
	@BeforeAll
	static void start() {
		Headless.init();
	}

	static Shape square() {
		Shape s = new Shape();
		// The last point repeats the first, closing the outline into a 10x10 square.
		int[][] p = {{0, 0}, {10, 0}, {10, 10}, {0, 10}, {0, 0}};
		s.points = new Vertex[p.length];
		for (int i = 0; i < p.length; i++) s.points[i] = new Vertex(p[i][0], p[i][1]);
		return s;
	}

	@Test
	void shapeOutlineContainsCutsAndCopies() {
		Shape s = square();
		assertTrue(s.contains(5, 5));
		assertTrue(s.contains(10, 10), "the outline itself is inside");
		assertFalse(s.contains(15, 5));
		assertFalse(s.contains(5, -1));
		// The segment from (-5,5) to (5,5) crosses only the left edge, at (0,5); a segment lying
		// wholly inside crosses nothing and gives null.
		Vertex hit = s.firstIntersection(new Vertex(-5, 5), new Vertex(5, 5));
		assertEquals(0, hit.x);
		assertEquals(5, hit.y);
		assertNull(s.firstIntersection(new Vertex(2, 2), new Vertex(8, 8)));
		// A vertical line through x=5 crosses the bottom and then the top, and the hits come back
		// in that order along the segment.
		Vector all = s.intersectAll(new Vertex(5, -5), new Vertex(5, 15));
		assertEquals(2, all.size());
		assertEquals(0, ((Vertex) all.get(0)).y);
		assertEquals(10, ((Vertex) all.get(1)).y);
		s.first = 7;
		Shape copy = (Shape) s.clone();
		// Moving the copy's second point out to x=50 widens the copy alone, which is why the copy
		// contains (20,4).
		copy.points[1].x = 50;
		assertEquals(10, s.points[1].x, "a copy has its own points");
		assertEquals(7, copy.first);
		assertTrue(copy.contains(20, 4));
	}

	// steps until the value settles (fails instead of looping forever)
	static int settle(FlagTester f) {
		// Returns the number of the step on which `advance` first reports settling, and gives up
		// after 99 steps.
		for (int i = 1; i < 100; i++) {
			if (f.advance()) return i;
		}
		// `fail` is generic, so it can stand as the int return value.
		return fail("never settles");
	}

	@Test
	void flagTesterEasesOneValueWithFourFractionBits() {
		Source box = new Source(0, 0, 0, 10, 10, null, null);
		// Selector 0 eases the box's x toward 100. The first step covers a quarter of the
		// remaining 100.
		FlagTester x = new FlagTester(box, (byte) 0, 100);
		assertTrue(x.isMoving());
		assertFalse(x.advance());
		assertEquals(25, box.x, "a quarter of the distance a step");
		assertTrue(settle(x) < 40);
		assertEquals(100, box.x);
		assertFalse(x.isMoving());
		assertFalse(x.advance(), "settled is reported once");
		assertEquals(0, box.y);

		// Selector 3 eases the height from 10 toward 2. The first step takes a quarter of the 8
		// left, giving 8, and leaves the width alone.
		FlagTester h = new FlagTester(box, (byte) 3, 2);
		h.advance();
		assertEquals(8, box.height);
		settle(h);
		assertEquals(2, box.height);
		assertEquals(10, box.width);
		// `update` gives a new target and restarts the easing, so the height climbs back from 2 to
		// 6.
		h.update(6);
		settle(h);
		assertEquals(6, box.height, "update sets a new target");
	}

	@Test
	void recordsStandInsideTheMarginsOutsideCornersAndBlockedCells() {
		BaseRecord r = new BaseRecord() {
			public void apply(Entry e) {}
			public void check(Entry e) {}
			public String label() { return ""; }
			public int kind() { return 0; }
			public int height() { return 0; }
			public String title() { return ""; }
			public int width() { return 0; }
			public int weight() { return 0; }
			public String name() { return ""; }
			public int depth() { return 0; }
		};
		// With the game at 640x360, the allowed area runs from x 10 to 630 and y 30 to 350, both
		// ends included. Two corner cut-outs exclude (124,69) and (541,99) but allow (125,69) and
		// (540,99).
		GameState.get().width = 640;
		GameState.get().height = 360;
		assertTrue(r.matches(200, 30));
		assertTrue(r.matches(630, 350));
		assertFalse(r.matches(9, 200), "left margin");
		assertFalse(r.matches(200, 29), "top margin");
		assertFalse(r.matches(631, 200), "right margin");
		assertFalse(r.matches(200, 351), "bottom margin");
		assertFalse(r.matches(124, 69), "top left corner");
		assertTrue(r.matches(125, 69));
		assertFalse(r.matches(541, 99), "top right corner");
		assertTrue(r.matches(540, 99));
		ObjectPool stack = MainCanvas.getInstance().stack;
		Button b = new Button(190, 190, 20, 20, "b", stack, 1, 0);
		// Activating the button makes its 20x20 hit area block the cell at 200,200. Removing it in
		// `finally` frees the cell again, as the last check shows.
		stack.activate(b);
		try {
			assertFalse(r.matches(200, 200), "a cell under a hit area is blocked");
		} finally {
			stack.items.removeElement(b);
		}
		assertTrue(r.matches(200, 200));
	}

	@Test
	void layoutBoundsConfigRoundsAndSwappedPoints() {
		Layout l = new Layout(100, 50);
		// The constructor registers the layout in the shared list; taking it out keeps later tests
		// from seeing it.
		LayoutBase.layouts.removeElement(l);
		l.offsetX = 20;
		l.offsetY = 10;
		// With offsets 20 and 10, the bounds are the position ± half the offsets: 90..110 and
		// 45..55.
		assertArrayEquals(new int[] {90, 110, 45, 55, 2}, new int[] {l.getLeft(), l.getRight(), l.getTop(), l.getBottom(), l.getDepth()});

		Config c = new Config((short) 1, (short) 2, (short) 3, (short) 4);
		c.elapsed = 9;
		c.y = 40;
		// A restart copies y into `savedY`, zeroes the elapsed count and sets the target. Repeated
		// restarts go through the first, second and third states in turn.
		c.restart(5, 6);
		assertEquals(40, c.savedY);
		assertEquals(0, c.elapsed);
		assertEquals(5, c.targetX);
		assertArrayEquals(new boolean[] {false, true, false}, new boolean[] {c.isSecondRestart(), c.isFirstRestart(), c.isThirdRestart()});
		c.restart(5, 6);
		assertArrayEquals(new boolean[] {true, false, false}, new boolean[] {c.isSecondRestart(), c.isFirstRestart(), c.isThirdRestart()});
		c.restart(5, 6);
		assertArrayEquals(new boolean[] {false, false, true}, new boolean[] {c.isSecondRestart(), c.isFirstRestart(), c.isThirdRestart()});

		ShortPoint a = ShortPoint.of(1, 9);
		assertEquals(9, a.x, "set stores its first argument in y");
		assertEquals(1, a.y);
		// Like `ShortPoint.of`, the constructor stores its arguments swapped: 3 goes to y and 4 to
		// x.
		Placement p = new Placement(null, 3, 4);
		assertEquals(4, p.x);
		assertEquals(3, p.y);
	}
}
