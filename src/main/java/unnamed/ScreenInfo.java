package unnamed;

import java.util.Comparator;

/**
 * 画面情報を保持する.
 */
public class ScreenInfo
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
}
