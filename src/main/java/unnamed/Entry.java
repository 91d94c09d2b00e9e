package unnamed;

public class Entry {

    public String label = "";
    public Index index;
    private static int[] flags;
    public boolean enabled;
    public int code;
    public String name;
    public String alias;

    public Entry(int index, String alias, String name, String label) {
        this.code = index;
        this.alias = alias;
        this.name = name;
        this.label = label;
        // Enabled when the code or label is empty, or the alias hash matches the registered key
        if (!isNonZero(index) || !isNonZero(label.length())
                || isNonZero(Integer.valueOf(Registry.lookup().key.hashCode()).equals(alias.hashCode()) ? 1 : 0)) {
            this.enabled = flags[0] != 0;
        }
    }

    public Entry(int index, String alias, String name) {
        this.code = index;
        this.alias = alias;
        this.name = name;
        // Enabled when the code is zero, or the alias hash matches the registered key
        if (!isNonZero(index)
                || isNonZero(Integer.valueOf(Registry.lookup().key.hashCode()).equals(alias.hashCode()) ? 1 : 0)) {
            this.enabled = flags[0] != 0;
        }
    }

    private static boolean isNonZero(int value) {
        boolean bool = false;
        if (value != 0) {
            bool = true;
        }
        return bool;
    }

    static {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = " ".length();
    }
}
