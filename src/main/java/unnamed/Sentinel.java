package unnamed;

public class Sentinel {
  public int end;
  public boolean active;
  public int current;
  public int start;
  
  private static int[] isEqual2;
  
  
public Sentinel() {
    this.end = isEqual2[0];
    this.start = isEqual2[0];
    this.current = isEqual2[0];
  }
  
  
  
  // positions default to -1
  private static void initDefaults() {
    isEqual2 = new int[1];
    isEqual2[0] = -" ".length();
  }
  
  
  
  static {
    initDefaults();
  }
  
}
