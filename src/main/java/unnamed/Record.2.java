package unnamed;

public class Record {

    public int sentinel;

    public short[] shorts;
    public int size;
    public int index;
    public String[] names;

    private static int[] constants;

    static {
        initConstants();
    }

    public Record(int regIndex) {
        sentinel = constants[0];
        index = regIndex;
    }

    public Record(int regIndex, String[] Strings) {
        sentinel = constants[0];
        index = regIndex;
        names = Strings;
    }

    public Record(int regIndex, short[] shorts, String[] names) {
        sentinel = constants[0];
        index = regIndex;
        this.shorts = shorts;
        this.names = names;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -" ".length();
    }
}
