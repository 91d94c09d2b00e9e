package unnamed;

public class Record {
  public int depth;
  public int width;
  public int height;
  public long timestamp;
  public String title;
  public String label;
  public String note;
}
