package unnamed;

// Item helpers: an item matches when its current value equals its target value.
public class ItemUtil {
    public static boolean matches(Object current, Object target) {
        return current == null ? target == null : current.equals(target);
    }
}
