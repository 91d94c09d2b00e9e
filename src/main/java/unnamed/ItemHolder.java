/*
 * Plain mutable holder pairing a vector of items with an amount and a label.
 */
package unnamed;

import java.util.Vector;

public class ItemHolder {

    public Vector items = new Vector<>();

    public float amount;

    public String label;

}
