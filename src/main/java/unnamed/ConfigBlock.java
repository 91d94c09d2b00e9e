/*
 * Holds a block title, a visibility flag and one shared comparator.
 */
package unnamed;

import java.util.Comparator;

public class ConfigBlock
{
    public String title;
    public boolean visible;
    public static Comparator comparator = new ConfigBlockComparator();
}
