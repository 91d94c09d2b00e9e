// Hit area of Pipeline; x/y/width/height are its box, which FlagTester can ease.
package unnamed;

public class Source extends RangeCalculator {
    public int id;
    public int x, y, width, height;

    public Source(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(id, x1, y1, x2, y2, list, owner);
        this.id = id;
        this.x = x1;
        this.y = y1;
        // Width and height come from the corner pair: x1 = 10 and x2 = 50 give width 40.
        this.width = x2 - x1;
        this.height = y2 - y1;
    }
}
