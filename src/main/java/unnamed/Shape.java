/*
 * Treats an ordered vertex list as a chain of edges from each vertex to the next and tests points
 * and segments against those edges. contains, firstIntersection and intersectAll all walk
 * consecutive vertex pairs; the intersection methods keep each non-null Geometry.intersect result.
 * create, which clone calls, copies the four shorts and builds fresh Vertex objects.
 */
package unnamed;

import java.util.Vector;

public class Shape {
	public short first;
	public short second;
	public short third;
	public short fourth;
	public Vertex[] points;

	public boolean contains(int x, int y) {
		return containsPoint(x, y, this.points);
	}

	// The point is inside when it lies on the same side of every edge (cross product not positive).
	private static boolean containsPoint(int x, int y, Vertex[] vertices) {
		int k;
		k = constants[0];
		// With fewer than two vertices the loop never runs and the point counts as inside.
		while (lessThan(k, vertices.length - constants[1])) {
			try {
				int[] p1 = new int[constants[2]];
				p1[constants[0]] = vertices[k].x;
				p1[constants[1]] = vertices[k].y;

				int[] p2 = new int[constants[2]];
				p2[constants[0]] = vertices[k + constants[1]].x;
				p2[constants[1]] = vertices[k + constants[1]].y;

				int[] delta1 = new int[constants[2]];
				delta1[constants[0]] = p2[constants[0]] - p1[constants[0]];
				delta1[constants[1]] = p2[constants[1]] - p1[constants[1]];

				int[] delta2 = new int[constants[2]];
				delta2[constants[0]] = p2[constants[0]] - x;
				delta2[constants[1]] = p2[constants[1]] - y;

				// Example: edge (0,0)→(2,0) gives delta1 (2,0); point (1,1) gives delta2 (1,-1),
				// cross -2, so this edge passes, while point (1,-1) gives cross 2 and the point is
				// outside.
				if (isPositive(delta1[constants[0]] * delta2[constants[1]]
						- (delta1[constants[1]] * delta2[constants[0]])))
					return (constants[0] != 0);
			} catch (Exception e) {
				// A null vertex entry throws here and the point counts as outside.
				return (constants[0] != 0);
			}
			k++;
		}
		return (constants[1] != 0);
	}

	private static boolean isPositive(int x) {
		return x > 0;
	}

	public Vertex firstIntersection(Vertex start, Vertex end) {
		int i;
		Vertex hit;
		i = constants[0];
		// Edges are tried in vertex order, so the earliest edge with a hit wins; null means no
		// edge was hit.
		while (lessThan(i, points.length - constants[1])) {
			if (isNotNull(hit = Geometry.intersect(start, end, points[i],
					points[i + constants[1]])))
				return hit;
			i++;
		}
		return null;
	}

	private static boolean lessThan(int i, int i1) {
		return i < i1;
	}

	@Override
	public Object clone() {
		return create();
	}

	public Vector intersectAll(Vertex start, Vertex end) {
		Vector vector;
		int i;
		Vertex hit;
		vector = new Vector();
		i = constants[0];
		while (lessThan(i, points.length - constants[1])) {
			if (isNotNull(hit = Geometry.intersect(start, end, points[i],
					points[i + constants[1]])))
				vector.add(hit);
			i++;
		}
		// Empty when no edge is hit.
		return vector;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	public Shape create() {
		Shape result;
		result = new Shape();
		result.first = first;
		result.second = second;
		result.third = third;
		result.fourth = fourth;
		result.points = new Vertex[points.length];
		int i;
		i = constants[0];
		while (lessThan(i, points.length)) {
			// Each entry gets its own Vertex, so the copy does not share point objects with this
			// shape.
			result.points[i] = new Vertex();
			result.points[i].set(points[i].x,
					points[i].y);
			i++;
		}
		return result;
	}

	private static int[] constants;
	static {
		initConstants();
	}

	private static void initConstants() {
		// The table holds 0, 1 and 2: start index, next-vertex offset and coordinate-pair size.
		constants = new int[3];
		constants[0] = (0 & 0) + 0 - 0 + 0;
		constants[1] = (0 & 0) + 0 - 0 + 1;
		constants[2] = (0 & 0) + 0 - 0 + 2;
	}
}
