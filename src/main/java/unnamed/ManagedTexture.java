package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class ManagedTexture {
    public Pixmap pixmap;
    public Texture texture;
    public int width;
    public int height;
    public long timestamp;
    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isZero(int n) {
        return n == ManagedTexture.constants[0];
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    public Texture getTexture() {
        try {
            if (isGreater(Display.getSettings().get(ManagedTexture.constants[1]), ManagedTexture.constants[2])) {
                return null;
            }
            if (isNull(this.texture)) {
                this.texture = new Texture(this.pixmap);
                Registry.instances.add(this);
            }
            this.timestamp = System.currentTimeMillis();
            return this.texture;
        }
        catch (Exception ex) {
            ErrorReporter.report(ex);
            return null;
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public void loadTexture() {
        try {
            if (isZero(equals(Assets.enabled) ? 1 : 0) && isNotNull(this.pixmap)) {
                if (isNull(this.texture)) {
                    this.texture = new Texture(this.pixmap);
                }
                this.pixmap.dispose();
                this.pixmap = null;
            }
        }
        catch (Exception ex) {
            Log.error(ex);
        }
    }

    // Disposes the texture, but only while a pixmap is still held
    public boolean releasePixmap() {
        if (isNull(this.pixmap)) {
            return ManagedTexture.constants[0] != 0;
        }
        try {
            this.texture.dispose();
        }
        catch (Exception ex) {
            this.texture = null;
            return ManagedTexture.constants[2] != 0;
        }
        "".length();
        if (1 <= -1) {
            return "".length() != 0;
        }
        this.texture = null;
        return ManagedTexture.constants[2] != 0;
    }

    public void releaseTexture() {
        try {
            if (isZero(equals(Assets.enabled) ? 1 : 0)) {
                if (isNotNull(this.pixmap)) {
                    this.pixmap.dispose();
                    this.pixmap = null;
                }
                if (isNotNull(this.texture)) {
                    Registry.textures.addElement(this.texture);
                    this.texture = null;
                }
            }
        }
        catch (Exception ex) {}
    }

    private void initSize() {
        this.width = this.pixmap.getWidth();
        this.height = this.pixmap.getHeight();
    }

    public static ManagedTexture copy(final ManagedTexture managedTexture, final int n, final int n2, final int n3, final int n4, final int n5) {
        try {
            final ManagedTexture managedTexture2;
            (managedTexture2 = new ManagedTexture()).pixmap = new Pixmap(n3, n4, Pixmap.Format.RGBA8888);
            managedTexture2.initSize();
            PixelOps.drawPixmap(managedTexture2.pixmap, managedTexture.pixmap, ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], n3, n4, Pixmap.Blending.None);
            return managedTexture2;
        }
        catch (Exception ex) {
            Log.error(ex);
            return null;
        }
    }

    public static ManagedTexture fromBytes(final byte[] array, final int n, final int n2) {
        try {
            final ManagedTexture managedTexture;
            (managedTexture = new ManagedTexture()).pixmap = new Pixmap(array, ManagedTexture.constants[0], array.length);
            managedTexture.initSize();
            return managedTexture;
        }
        catch (Exception ex) {
            Log.error(ex);
            return null;
        }
    }

    public static ManagedTexture create(final int n, final int n2) {
        try {
            final ManagedTexture managedTexture;
            (managedTexture = new ManagedTexture()).pixmap = new Pixmap(n, n2, Pixmap.Format.RGBA8888);
            managedTexture.initSize();
            return managedTexture;
        }
        catch (Exception ex) {
            Log.error(ex);
            return null;
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static void initConstants() {
        (ManagedTexture.constants = new int[10])[0] = "".length();
        ManagedTexture.constants[1] = (0xAD ^ 0xBF);
        ManagedTexture.constants[2] = " ".length();
        ManagedTexture.constants[3] = -(-(~0x1062 & 0x1AE3) & (~0x6013 & 0x6BFB));
        ManagedTexture.constants[4] = -((0x2A ^ 0x4D) + (0xAD ^ 0xA4) - (0xCF ^ 0xA5) + (75 + 171 - 81 + 9));
        ManagedTexture.constants[5] = (63 + 44 - -17 + 56);
        ManagedTexture.constants[6] = (~0x20A0 & 0x21AE);
        ManagedTexture.constants[7] = -(~0x3C60 & 0x3D6E);
        ManagedTexture.constants[8] = (233 + 136 - 263 + 139 ^ 10 + 31 - -53 + 81);
        ManagedTexture.constants[9] = -(0xED ^ 0xB7);
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    // Builds a rotated or mirrored copy of the source, selected by the mode in n5
    public static ManagedTexture transform(final ManagedTexture managedTexture, final int n, final int n2, final int n3, final int n4, final int n5) {
        int n6 = ManagedTexture.constants[0];
        int n7 = ManagedTexture.constants[0];
        ManagedTexture managedTexture2 = null;
        if (isZero(n5)) {
            final ManagedTexture create;
            PixelOps.drawPixmap((create = create(n3, n4)).pixmap, managedTexture.pixmap, ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], n3, n4, Pixmap.Blending.None);
            return create;
        }
        if (isEqual(n5, ManagedTexture.constants[3])) {
            managedTexture2 = create(n3, n4);
            for (int i = ManagedTexture.constants[0]; isLess(i, n4); ++i) {
                for (int j = n3 - ManagedTexture.constants[2]; isNonNegative(j); --j) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + j, ManagedTexture.constants[0] + i));
                    ++n6;
                    "".length();
                    if (-(0x83 ^ 0x87) > 0) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if ("  ".length() == 0) {
                    return null;
                }
            }
        }
        else if (isEqual(n5, ManagedTexture.constants[4])) {
            managedTexture2 = create(n3, n4);
            for (int k = ManagedTexture.constants[0]; isLess(k, n4); ++k) {
                for (int l = ManagedTexture.constants[0]; isLess(l, n3); ++l) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + l, ManagedTexture.constants[0] + n4 - ManagedTexture.constants[2] - k));
                    ++n6;
                    "".length();
                    if ((0x14 ^ 0x79 ^ (0xFB ^ 0x92)) < "   ".length()) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if (-" ".length() >= 0) {
                    return null;
                }
            }
        }
        else if (isEqual(n5, ManagedTexture.constants[5])) {
            managedTexture2 = create(n3, n4);
            for (int n8 = ManagedTexture.constants[0]; isLess(n8, n4); ++n8) {
                for (int n9 = ManagedTexture.constants[0]; isLess(n9, n3); ++n9) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + n3 - ManagedTexture.constants[2] - n9, ManagedTexture.constants[0] + n4 - ManagedTexture.constants[2] - n8));
                    ++n6;
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        else if (isEqual(n5, ManagedTexture.constants[6])) {
            managedTexture2 = create(n4, n3);
            for (int n10 = ManagedTexture.constants[0]; isLess(n10, n3); ++n10) {
                for (int n11 = ManagedTexture.constants[0]; isLess(n11, n4); ++n11) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + n3 - ManagedTexture.constants[2] - n10, ManagedTexture.constants[0] + n11));
                    ++n6;
                    "".length();
                    if ((6 ^ 2) <= -" ".length()) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if ((179 + 181 - 269 + 108 ^ 45 + 151 - 147 + 146) <= 0) {
                    return null;
                }
            }
        }
        else if (isEqual(n5, ManagedTexture.constants[7])) {
            managedTexture2 = create(n4, n3);
            for (int n12 = ManagedTexture.constants[0]; isLess(n12, n3); ++n12) {
                for (int n13 = ManagedTexture.constants[0]; isLess(n13, n4); ++n13) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + n3 - ManagedTexture.constants[2] - n12, ManagedTexture.constants[0] + n4 - ManagedTexture.constants[2] - n13));
                    ++n6;
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if (" ".length() >= "  ".length()) {
                    return null;
                }
            }
        }
        else if (isEqual(n5, ManagedTexture.constants[8])) {
            managedTexture2 = create(n4, n3);
            for (int n14 = ManagedTexture.constants[0]; isLess(n14, n3); ++n14) {
                for (int n15 = ManagedTexture.constants[0]; isLess(n15, n4); ++n15) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + n14, ManagedTexture.constants[0] + n4 - ManagedTexture.constants[2] - n15));
                    ++n6;
                    "".length();
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if ("".length() != 0) {
                    return null;
                }
            }
        }
        else if (isEqual(n5, ManagedTexture.constants[7])) {
            managedTexture2 = create(n4, n3);
            for (int n16 = ManagedTexture.constants[0]; isLess(n16, n3); ++n16) {
                for (int n17 = ManagedTexture.constants[0]; isLess(n17, n4); ++n17) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + n16, ManagedTexture.constants[0] + n4 - ManagedTexture.constants[2] - n17));
                    ++n6;
                    "".length();
                    if ("   ".length() >= (0xF ^ 0x3)) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if ((0x33 ^ 0x37) <= 0) {
                    return null;
                }
            }
        }
        else if (isEqual(n5, ManagedTexture.constants[9])) {
            managedTexture2 = create(n4, n3);
            for (int n18 = ManagedTexture.constants[0]; isLess(n18, n3); ++n18) {
                for (int n19 = ManagedTexture.constants[0]; isLess(n19, n4); ++n19) {
                    PixelOps.setPixel(managedTexture2, n6, n7, managedTexture.pixmap.getPixel(ManagedTexture.constants[0] + n18, ManagedTexture.constants[0] + n19));
                    ++n6;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                }
                n6 = ManagedTexture.constants[0];
                ++n7;
                "".length();
                if ((57 + 26 - 18 + 60 ^ 6 + 127 - 129 + 155) == "".length()) {
                    return null;
                }
            }
        }
        return managedTexture2;
    }
}
