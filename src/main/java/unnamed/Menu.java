/*
 * A radio-style menu entry that joins a shared Items group, keeps the group's selectedIndex in
 * step with its own selected flag, and reports each selection to a Tally. The constructor appends
 * the entry to the group and marks it selected if it lands at selectedIndex. onOption clears every
 * member, records the new index, then notifies the tally and repaints. drawFrame draws the frame,
 * the label and a selection marker.
 */
package unnamed;

import java.util.Vector;

/**
 * Selectable entry in a group of menu items; only one entry of the group is selected at a time.
 */
public class Menu extends Widget {
    private Items items;
    private short frameImage = (short) 10;
    public boolean enabled;
    private String label;
    public boolean selected;

    public Menu (final int x, final int y, final String label, final Tally tally, final Items items) {
        this.label = label;
        this.tally = tally;
        this.items = items;
        // Size is read before this entry is added, so it equals this entry's future index; with 2
        // existing entries and selectedIndex 2, the third entry starts selected.
        if (items.elements.size() == items.selectedIndex) {
            this.selected = true;
        }
        items.elements.addElement(this);
        setPosition(x, y);
        // Width is 18 pixels plus the label's text width, and height is fixed at 16; setLabel
        // recomputes the same.
        setSize(18 + Text.width(Text.font, label), 16);
    }

    /**
     * Selects this entry, deselecting every other entry of the group.
     */
    @Override
    public void onOption(final Option option, int x, int y) {
        if (disabled == false && active == false) {
            for (int i = 0; i < items.elements.size(); i++) {
                Menu item = (Menu) items.elements.elementAt(i);
                item.selected = false;
                if (item.equals(this)) {
                    items.selectedIndex = i;
                }
            }
            // Set after the loop because the loop also cleared this entry.
            this.selected = true;
            tally.select(option.id, items, this);
            Screen.getInstance().repaint();
        }
    }

    @Override
    public void drawFrame(final Canvas canvas) {
        if (active == false) {
            if (disabled == false && isPressed(0) == true) {
                canvas.setAlpha(30);
            }
            Renderer.paint(canvas, frameImage, 0, 0, 0, Canvas.TOP | Canvas.LEFT);
            canvas.reset();
            // A pressed or enabled label is drawn one pixel right and down, at 21,8 instead of
            // 20,7.
            if (disabled == false && active == false && (enabled || isPressed(0))) {
                Text.draw(Text.font, canvas, label, 21, 8, 0, -1, 0xFF000000);
            } else {
                if (disabled) {
                    Text.draw(Text.font, canvas, label, 20, 7, 0, 0xFFD0D9DE, 0xFF000000);
                } else {
                    Text.draw(Text.font, canvas, label, 20, 7, 0, -1, 0xFF000000);
                }
            }
            if (selected) {
                Renderer.paint(canvas, 11, 0, 4, 4, Canvas.TOP | Canvas.LEFT);
            }
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void setActive(boolean state) {
        this.active = state;
    }

    public void setLabel(String label) {
        this.label = label;
        setSize(18 + Text.width(Text.font, label), 16);
    }

    @Override
    public Vector getOptions() {
        final Vector options = new Vector();
        if (disabled == false && active == false) {
            // A disabled or active entry gets an empty vector, so it offers no option.
            options.addElement(new Option(items.title, 0, 0, icon, text, (Picture) null, this));
        }
        return options;
    }
}
