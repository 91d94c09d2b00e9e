// Source/target object a Layout can be bound to.
package unnamed;

public class Target {
    public int x, y;
}
