package unnamed;

public class Settings {

    public int height, width, depth;
    public String label;

}
