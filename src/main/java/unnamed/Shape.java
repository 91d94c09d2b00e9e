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
		k = constants8[0];
		while (lessThan(k, vertices.length - constants8[1])) {
			try {
				int[] p1 = new int[constants8[2]];
				p1[constants8[0]] = ((Vertex) vertices[k]).x;
				p1[constants8[1]] = ((Vertex) vertices[k]).y;

				int[] p1b = p1;

				int[] p2 = new int[constants8[2]];
				p2[constants8[0]] = ((Vertex) (vertices[k + constants8[1]])).x;
				p2[constants8[1]] = ((Vertex) (vertices[k + constants8[1]])).y;

				int[] p2b = p2;

				int[] delta1 = new int[constants8[2]];
				delta1[constants8[0]] = p2b[constants8[0]] - p1b[constants8[0]];
				delta1[constants8[1]] = p2b[constants8[1]] - p1b[constants8[1]];

				int[] delta1b = delta1;

				int[] delta2 = new int[constants8[2]];
				delta2[constants8[0]] = p2b[constants8[0]] - x;
				delta2[constants8[1]] = p2b[constants8[1]] - y;

				int[] delta2b = delta2;

				if (isPositive(delta1b[constants8[0]] * delta2b[constants8[1]]
						- (delta1b[constants8[1]] * delta2b[constants8[0]])))
					return (constants8[0] != 0);
			} catch (Exception e) {
				return (constants8[0] != 0);
			}
			k++;
		}
		return (constants8[1] != 0);
	}

	private static boolean isPositive(int x) {
		return x > 0;
	}

	public Vertex firstIntersection(Vertex start, Vertex end) {
		int i;
		Vertex hit;
		i = constants8[0];
		while (lessThan(i, points.length - constants8[1])) {
			if (isNotNull(hit = Geometry.intersect(start, end, points[i],
					points[i + constants8[1]])))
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
		i = constants8[0];
		while (lessThan(i, points.length - constants8[1])) {
			if (isNotNull(hit = Geometry.intersect(start, end, points[i],
					points[i + constants8[1]])))
				vector.add(hit);
			i++;
		}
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
		i = constants8[0];
		while (lessThan(i, points.length)) {
			result.points[i] = new Vertex();
			result.points[i].link(((Vertex) (points[i])).x,
					((Vertex) (points[i])).y);
			i++;
		}
		return result;
	}

	private static int[] constants8;
	static {
		initConstants8();
	}

	private static void initConstants8() {
		constants8 = new int[3];
		constants8[0] = (0 & 0) + 0 - 0 + 0;
		constants8[1] = (0 & 0) + 0 - 0 + 1;
		constants8[2] = (0 & 0) + 0 - 0 + 2;
	}
}
