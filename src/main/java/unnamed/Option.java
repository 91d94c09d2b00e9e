// Clickable option of a selectable widget (Menu): a hit area over its owner with an id, title, icon and text.
package unnamed;

public class Option extends RangeCalculator {
    public int id;
    public String title;
    public int icon;
    public String text;
    public Picture picture;
    public Widget owner;

    public Option(Object title, int x, int y, int icon, String text, Picture picture, Widget owner) {
        super(owner.id, owner.left + x, owner.top + y, owner.left + owner.width, owner.top + owner.height, null, owner.tally);
        this.id = owner.id;
        this.title = title == null ? null : String.valueOf(title);
        this.icon = icon;
        this.text = text;
        this.picture = picture;
        this.owner = owner;
    }
}
