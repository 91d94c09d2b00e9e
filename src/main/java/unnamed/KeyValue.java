/*
 * Holds a string key, its string value and an integer priority.
 */
package unnamed;

/**
 * 何も考えずに<br>
 * key:value<br>
 * というデータを保存するためのクラス.
 */
public class KeyValue
{
    public String key;
    public String value;
    public int priority;
}
