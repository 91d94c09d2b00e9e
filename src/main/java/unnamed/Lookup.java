package unnamed;

import java.util.Vector;

public class Lookup {

    public Vector items = new Vector<>();
    public int limit;
    public boolean matched;

    public boolean checkLimit() {
        return (limit >= 6);
    }
    public boolean hasMatch() {
        if(items.size() > 0) {
            String text = ((Marker)items.firstElement()).text;

            if(Owner.getOwner().index.hashCode() == text.hashCode()) {
                return true;
            }
        }
        return false;
    }

    public boolean findText(String str) {
        for(int i = 0; i < items.size(); i++) {
            String text = ((Marker)items.elementAt(i)).text;

            if(str.hashCode() == text.hashCode()) {
                return true;
            }
        }
        return false;
    }

    public boolean containsText(String text) {
        if(items.size() > 0) {
            for(int i = 0; i < items.size(); i++) {
                String stxt = ((Marker)items.elementAt(i)).text;

                if(text.hashCode() == stxt.hashCode()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean emptyFlag() {
        return (items.size()==0);
    }
    
}
