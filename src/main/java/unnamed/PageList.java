package unnamed;

import java.util.Vector;

// Pages kept by a Listener screen (PageScreen keeps its parent's list).
public class PageList extends Vector {
}
