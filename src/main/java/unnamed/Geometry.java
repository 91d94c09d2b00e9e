// Segment geometry for Shape.
package unnamed;

public class Geometry {
    // Intersection point of segments a-b and c-d, or null when they do not meet
    public static Vertex intersect(Vertex a, Vertex b, Vertex c, Vertex d) {
        long rx = b.x - a.x, ry = b.y - a.y;
        long sx = d.x - c.x, sy = d.y - c.y;
        long den = rx * sy - ry * sx;
        if (den == 0) {
            return null;
        }
        long qx = c.x - a.x, qy = c.y - a.y;
        long tNum = qx * sy - qy * sx;
        long uNum = qx * ry - qy * rx;
        if (den < 0) {
            den = -den;
            tNum = -tNum;
            uNum = -uNum;
        }
        if (tNum < 0 || tNum > den || uNum < 0 || uNum > den) {
            return null;
        }
        return new Vertex((int) (a.x + rx * tNum / den), (int) (a.y + ry * tNum / den));
    }
}
