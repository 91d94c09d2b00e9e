package unnamed;

/**
 * シーンバンドルのための情報保持クラス.
 */
public class Bundle
{
    /**
     * バンドル名
     */
    public String title;
    /**
     * コンポーネント群
     */
    public Component[] items;
    /**
     * このバンドルが有効かどうかを表す.<br>
     * 表示非表示.
     */
    public boolean visible;
    
    /**
     * バンドルの作成を行う.
     * 
     * @param title バンドルのタイトル
     * @param items バンドルに含まれるコンポーネント群
     * @param visible バンドルが有効かどうか
     */
    public Bundle (String title, Component[] items, boolean visible)
    {
        this.title = title;
        // The array is stored as passed, not copied, so later changes to it show here.
        this.items = items;
        this.visible = visible;
    }
}
