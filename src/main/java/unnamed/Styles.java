package unnamed;

// Item states set by PlaybackTask: text colours for matched and unmatched items.
public class Styles {
    public static Object matched = Integer.valueOf(-7812062);
    public static Object unmatched = Integer.valueOf(-65536);
}
