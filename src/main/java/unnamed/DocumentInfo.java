/*
 * Holds document fields, with a field-by-field copy that clone reuses and a one-line text form
 * built from note and label.
 */
package unnamed;

public class DocumentInfo {
  public short code;
  public String note;
  public String summary;
  public short level;
  public short count;
  public String label = "";
  public String title;
  public boolean enabled;
  
  public DocumentInfo() {
    title = "";
  }
  
  public DocumentInfo copy() {
    DocumentInfo t = new DocumentInfo();
    t.code = code;
    t.note = note;
    t.summary = summary;
    t.level = level;
    t.count = count;
    t.label = label;
    t.title = title;
    t.enabled = enabled;
    return t;
  }
  
  @Override
  public Object clone() {
    return copy();
  }
  
  public String describe() {
    // note starts null, unlike title and label, so describe needs it set first; " a " with label
    // "x" gives "a (x)".
    String s = note.trim();
    if (isPositive(label.length()))
      s = s + " (" + label + ")"; 
    return s;
  }
  
  private static boolean isPositive(int i) {
    return (i > 0);
  }
}
