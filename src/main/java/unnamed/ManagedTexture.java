/*
 * Keeps a libGDX Pixmap in memory and builds a GPU Texture from it only when needed. The factory
 * methods create, fromBytes, copy and transform allocate or decode a pixmap and record its size.
 * getTexture uploads the pixmap on first use, registers the instance and stamps the access time;
 * loadTexture uploads and then frees the pixmap; releaseTexture frees both, handing the texture to
 * Registry.textures. Every static helper reads the constants table filled once by the static
 * initializer.
 */
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class ManagedTexture {
    /**
     * CPU-side image and the only source for building texture; set to null by loadTexture and
     * releaseTexture, after which the texture cannot be rebuilt.
     */
    public Pixmap pixmap;
    /**
     * Created from pixmap on demand, so it stays null until getTexture or loadTexture runs.
     */
    public Texture texture;
    /**
     * width and height are copied by initSize when the pixmap is made and are not refreshed
     * afterwards.
     */
    public int width;
    public int height;
    /**
     * Milliseconds of the last successful getTexture call, written only there.
     */
    public long timestamp;
    /**
     * Ten-slot table read by every comparison and pixel index in the class.
     */
    private static int[] constants;

    static {
        // Runs once at class load, before any factory or helper can index the table.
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
            // When the setting stored under key constants[1] exceeds constants[2], the method
            // returns null without uploading and without touching timestamp.
            if (isGreater(Display.getSettings().get(ManagedTexture.constants[1]), ManagedTexture.constants[2])) {
                return null;
            }
            // The first call uploads and registers this instance; after releaseTexture or
            // disposeTexture clears texture, the next call uploads and registers it again.
            if (isNull(this.texture)) {
                this.texture = new Texture(this.pixmap);
                Registry.instances.add(this);
            }
            // Stamped on every successful return, including when an existing texture is reused.
            this.timestamp = System.currentTimeMillis();
            return this.texture;
        }
        catch (Exception ex) {
            // Any failure, whether in the settings lookup or the upload, is reported and the
            // caller gets null.
            ErrorReporter.report(ex);
            return null;
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public void loadTexture() {
        try {
            // ManagedTexture does not override equals, so this is an identity check against
            // Assets.pinnedTexture, mapped to 1 or 0 and compared with constants[0]; the branch
            // also needs a pixmap to be held.
            if (isZero(equals(Assets.pinnedTexture) ? 1 : 0) && isNotNull(this.pixmap)) {
                if (isNull(this.texture)) {
                    // The texture must exist before the pixmap is disposed, because it is built
                    // from that pixmap.
                    this.texture = new Texture(this.pixmap);
                }
                // Once the pixmap is gone, getTexture keeps reusing the uploaded texture and
                // disposeTexture returns early.
                this.pixmap.dispose();
                this.pixmap = null;
            }
        }
        catch (Exception ex) {
            Log.error(ex);
        }
    }

    // Disposes the texture, but only while a pixmap is still held
    public boolean disposeTexture() {
        // Without a pixmap the texture could not be rebuilt, so it is kept and constants[0] != 0
        // is returned.
        if (isNull(this.pixmap)) {
            return ManagedTexture.constants[0] != 0;
        }
        try {
            // A null texture makes dispose throw a NullPointerException, and the catch then clears
            // the field and returns the same result as a normal disposal.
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
        // Clearing the field lets the next getTexture upload again from the retained pixmap.
        this.texture = null;
        return ManagedTexture.constants[2] != 0;
    }

    public void releaseTexture() {
        try {
            // Uses the same identity check as loadTexture, so the pinned instance keeps both its
            // pixmap and its texture.
            if (isZero(equals(Assets.pinnedTexture) ? 1 : 0)) {
                if (isNotNull(this.pixmap)) {
                    this.pixmap.dispose();
                    this.pixmap = null;
                }
                if (isNotNull(this.texture)) {
                    // The texture is not disposed here; it is handed to Registry.textures, which
                    // then holds it.
                    Registry.textures.addElement(this.texture);
                    this.texture = null;
                }
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Requires a non-null pixmap, so the factories call it immediately after allocating or
     * decoding.
     */
    private void initSize() {
        this.width = this.pixmap.getWidth();
        this.height = this.pixmap.getHeight();
    }

    /**
     * Allocates a width by height RGBA8888 pixmap and draws the source into it with Blending.None,
     * with every offset passed to drawPixmap set to constants[0].
     */
    public static ManagedTexture copy(final ManagedTexture source, final int x, final int y, final int width, final int height, final int mode) {
        try {
            final ManagedTexture result;
            (result = new ManagedTexture()).pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
            result.initSize();
            PixelOps.drawPixmap(result.pixmap, source.pixmap, ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], width, height, Pixmap.Blending.None);
            return result;
        }
        catch (Exception ex) {
            // Any failure, including a null source, is logged and yields null.
            Log.error(ex);
            return null;
        }
    }

    /**
     * Pixmap(byte[], int, int) decodes encoded image file data, here read from constants[0] across
     * the whole array.
     */
    public static ManagedTexture fromBytes(final byte[] data, final int offset, final int length) {
        try {
            final ManagedTexture managedTexture;
            (managedTexture = new ManagedTexture()).pixmap = new Pixmap(data, ManagedTexture.constants[0], data.length);
            managedTexture.initSize();
            return managedTexture;
        }
        catch (Exception ex) {
            Log.error(ex);
            return null;
        }
    }

    /**
     * Returns a blank RGBA8888 image, or null after logging when allocation fails; transform has
     * no catch, so a null from here fails there.
     */
    public static ManagedTexture create(final int width, final int height) {
        try {
            final ManagedTexture managedTexture;
            (managedTexture = new ManagedTexture()).pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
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

    /**
     * Slot 1 is the settings key read by getTexture, slot 2 is that threshold and the amount
     * subtracted in reversed indices, slot 0 is the origin, and slots 3 to 9 are the modes
     * transform matches.
     */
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

    /**
     * Serves as the loop condition for the descending column loop in transform.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    // Builds a rotated or mirrored copy of the source, selected by mode
    public static ManagedTexture transform(final ManagedTexture source, final int x, final int y, final int width, final int height, final int mode) {
        // dx and dy are the write cursor into result, advanced across each output row and reset at
        // the end of every outer loop pass, so output is always filled row by row.
        int dx = ManagedTexture.constants[0];
        int dy = ManagedTexture.constants[0];
        ManagedTexture result = null;
        // When mode equals constants[0], this produces a straight copy drawn like copy().
        if (isZero(mode)) {
            final ManagedTexture copy;
            PixelOps.drawPixmap((copy = create(width, height)).pixmap, source.pixmap, ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], ManagedTexture.constants[0], width, height, Pixmap.Blending.None);
            return copy;
        }
        // Rows are kept in order and columns are read from the far end down, which mirrors each
        // row left to right.
        if (isEqual(mode, ManagedTexture.constants[3])) {
            result = create(width, height);
            for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                for (int col = width - ManagedTexture.constants[2]; isNonNegative(col); --col) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + col, ManagedTexture.constants[0] + row));
                    ++dx;
                    "".length();
                    if (-(0x83 ^ 0x87) > 0) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if ("  ".length() == 0) {
                    return null;
                }
            }
        }
        else if (isEqual(mode, ManagedTexture.constants[4])) {
            // Each result row reads the source row counted from the bottom, which flips the image
            // vertically.
            result = create(width, height);
            for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                for (int col = ManagedTexture.constants[0]; isLess(col, width); ++col) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + col, ManagedTexture.constants[0] + height - ManagedTexture.constants[2] - row));
                    ++dx;
                    "".length();
                    if ((0x14 ^ 0x79 ^ (0xFB ^ 0x92)) < "   ".length()) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if (-" ".length() >= 0) {
                    return null;
                }
            }
        }
        else if (isEqual(mode, ManagedTexture.constants[5])) {
            // Both source indices are reversed, which turns the image upside down and mirrors it.
            result = create(width, height);
            for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                for (int col = ManagedTexture.constants[0]; isLess(col, width); ++col) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + width - ManagedTexture.constants[2] - col, ManagedTexture.constants[0] + height - ManagedTexture.constants[2] - row));
                    ++dx;
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        else if (isEqual(mode, ManagedTexture.constants[6])) {
            // In this branch and those below, the output swaps its dimensions, so a 32-wide,
            // 16-high source yields a 16-wide, 32-high result.
            result = create(height, width);
            // Each source column becomes one result row; here the last column comes first and is
            // read top to bottom.
            for (int col = ManagedTexture.constants[0]; isLess(col, width); ++col) {
                for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + width - ManagedTexture.constants[2] - col, ManagedTexture.constants[0] + row));
                    ++dx;
                    "".length();
                    if ((6 ^ 2) <= -" ".length()) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if ((179 + 181 - 269 + 108 ^ 45 + 151 - 147 + 146) <= 0) {
                    return null;
                }
            }
        }
        else if (isEqual(mode, ManagedTexture.constants[7])) {
            // The last source column becomes the first result row, with each column read bottom to
            // top.
            result = create(height, width);
            for (int col = ManagedTexture.constants[0]; isLess(col, width); ++col) {
                for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + width - ManagedTexture.constants[2] - col, ManagedTexture.constants[0] + height - ManagedTexture.constants[2] - row));
                    ++dx;
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if (" ".length() >= "  ".length()) {
                    return null;
                }
            }
        }
        else if (isEqual(mode, ManagedTexture.constants[8])) {
            // The first source column becomes the first result row, with each column read bottom
            // to top.
            result = create(height, width);
            for (int col = ManagedTexture.constants[0]; isLess(col, width); ++col) {
                for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + col, ManagedTexture.constants[0] + height - ManagedTexture.constants[2] - row));
                    ++dx;
                    "".length();
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if ("".length() != 0) {
                    return null;
                }
            }
        }
        else if (isEqual(mode, ManagedTexture.constants[7])) {
            result = create(height, width);
            for (int col = ManagedTexture.constants[0]; isLess(col, width); ++col) {
                for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + col, ManagedTexture.constants[0] + height - ManagedTexture.constants[2] - row));
                    ++dx;
                    "".length();
                    if ("   ".length() >= (0xF ^ 0x3)) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if ((0x33 ^ 0x37) <= 0) {
                    return null;
                }
            }
        }
        else if (isEqual(mode, ManagedTexture.constants[9])) {
            // Column c of the source becomes row c of the result with no reversal, which
            // transposes the image.
            result = create(height, width);
            for (int col = ManagedTexture.constants[0]; isLess(col, width); ++col) {
                for (int row = ManagedTexture.constants[0]; isLess(row, height); ++row) {
                    PixelOps.setPixel(result, dx, dy, source.pixmap.getPixel(ManagedTexture.constants[0] + col, ManagedTexture.constants[0] + row));
                    ++dx;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                }
                dx = ManagedTexture.constants[0];
                ++dy;
                "".length();
                if ((57 + 26 - 18 + 60 ^ 6 + 127 - 129 + 155) == "".length()) {
                    return null;
                }
            }
        }
        // Stays null when mode matches none of the branches.
        return result;
    }
}
