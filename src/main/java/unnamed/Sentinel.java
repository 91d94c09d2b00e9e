/*
 * Holds start, current and end positions plus an active flag. Construction sets all three
 * positions from a static default, and active stays false.
 */
package unnamed;

public class Sentinel {
  public int end;
  public boolean active;
  public int current;
  public int start;
  
  private static int[] defaults;
  
  
public Sentinel() {
    this.end = defaults[0];
    this.start = defaults[0];
    this.current = defaults[0];
  }
  
  
  
  // positions default to -1
  private static void initDefaults() {
    defaults = new int[1];
    defaults[0] = -" ".length();
  }
  
  
  
  static {
    // Runs at class load, before any constructor reads defaults[0].
    initDefaults();
  }
  
}
