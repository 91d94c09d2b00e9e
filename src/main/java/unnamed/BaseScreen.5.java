package unnamed;
import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen{
    private static int[] flags;
    public abstract void onEvent(int eType);
    public abstract void setState(int stateAddr, int index);
    public abstract void setState(char key);
    public abstract void onEvent(int eType, int keyval);

    static void setState(BaseScreen ill, boolean alias) {
        ill.setState(flags[1] != 0);
    }

    // Fills the table of encoded integer constants.
    private static void initFlags() {
        flags = new int[28];
        flags[0] = 0x30 ^ 0x57 ^ (0xbc ^ 0xc5);
        flags[1] = "".length();
        flags[2] = "  ".length();
        flags[3] = " ".length();
        flags[4] = -(~0x2040 & 0x7c69) & (~0x2157 & 0x7fff);
        flags[5] = -(~0x64 & 0x766f) & (~1 & 0x77eb);
        flags[6] = ~0x51cf & 0x5bcf;
        flags[7] = -(~0x321 & 0x3b7d) & (~0 & 0x3dfb);
        flags[8] = 0x2e ^ 0x28;
        flags[9] = ~0x2071 & 0x27f1;
        flags[10] = ~0x100 & 0x5b0;
        flags[11] = 0x64 ^ 0x61;
        flags[12] = -(0x4a ^ 0x3a) & (~0x6810 & 0x6d7f);
        flags[13] = ~0xd & 0x3cd;
        flags[14] = 0x95 ^ 0x91;
        flags[15] = ~0x4928 & 0x4bf8;
        flags[16] = "   ".length();
        flags[17] = 0x54 ^ 0x29 ^ (0xfd ^ 0x8f);
        flags[18] = ~0x2747 & 0x6747;
        flags[19] = ~0x7410 & 0x7ff2;
        flags[20] = 0xb5 ^ 0xa7;
        flags[21] = ~0x1044 & 0x11e7;
        flags[22] = 0xa7 ^ 0xb3;
        flags[23] = 148 + 119 - 250 + 134 ^ 79 + 60 - 129 + 132;
        flags[24] = 0xea ^ 0xa6 ^ (0xf6 ^ 0x88);
        flags[25] = 0x32 ^ 0xe;
        flags[26] = 40 + 99 - 56 + 117;
        flags[27] = 0x72 ^ 0x6e;
    }

    private static boolean isNotNull(final Object reference) {
        return reference != null;
    }
}
