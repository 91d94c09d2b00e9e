// A line of text that spans and line entries refer to.
package unnamed;

public class Line {
    public String text;

    public Line(String text) {
        this.text = text;
    }
}
