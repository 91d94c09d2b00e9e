/*
 * Holds a version number and a description that starts empty, not null.
 */
package unnamed;

public class Meta {

    public int version;
    public String description = "";
}
