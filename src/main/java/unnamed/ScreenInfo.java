package unnamed;

import java.util.Comparator;
import java.util.Vector;

/**
 * 画面情報を保持する.
 */
public class ScreenInfo extends Canvas
{
    /**
     * 画面幅
     */
    public int width;
    /**
     * 画面のスクリーンキーボード以外を含む高さ
     */
    public int height;
    /**
     * 画面の解像度
     */
    public int density;
    /**
     * 解像度設定名
     */
    public String label;
    /**
     * X方向の解析度原点の位置
     */
    public int offsetX;
    /**
     * Y方向の解析度原点の位置
     */
    public int offsetY;
    
    public static Comparator comparator = new ScreenInfoComparator();

    // hit-area id when a dialog passes a ScreenInfo to its click hook
    public int id;
    // size and depth as short values (compared with record limits)
    public short widthValue;
    public short depthValue;

    // resource loader state: true once a resource check ended in failure
    public static boolean finished;
    // resources still waiting to be loaded, and those loaded
    public Vector pending = new Vector();
    public int loadedCount;
    public String lastError;

    /**
     * Created on the first get() call and returned by every later one.
     */
    private static ScreenInfo settingsView;

    public boolean hasLayer()
    {
        // False for both a null and an empty label.
        return label != null && label.length() > 0;
    }

    // settings view: a slot is visible when its ConfigStore flag is set
    public static ScreenInfo get()
    {
        if (settingsView == null)
        {
            settingsView = new ScreenInfo();
        }
        return settingsView;
    }

    public boolean isVisible(int slot)
    {
        // Depends only on the ConfigStore flag; this instance's fields play no part.
        return ConfigStore.getInstance().isSet(slot);
    }

    public static Vector buffer(ScreenInfo info)
    {
        return info.pending;
    }

    public static void loaded(ScreenInfo info)
    {
        // The count rises even when nothing is pending; the oldest entry, at index 0, is dropped.
        info.loadedCount++;
        if (!info.pending.isEmpty())
        {
            info.pending.removeElementAt(0);
        }
    }

    public static void log(ScreenInfo info)
    {
        // Replaces any earlier message; the text records the pending count at call time.
        info.lastError = "resource check failed (" + info.pending.size() + " pending)";
        System.err.println(info.lastError);
    }
}
