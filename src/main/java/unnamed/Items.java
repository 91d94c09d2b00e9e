// A group of selectable menu entries: its title, its entries and the index of the selected one.
package unnamed;

import java.util.Vector;

public class Items {
    public String title;
    public Vector elements = new Vector();
    public int selectedIndex;

    public Items(String title, int selectedIndex) {
        this.title = title;
        this.selectedIndex = selectedIndex;
    }
}
