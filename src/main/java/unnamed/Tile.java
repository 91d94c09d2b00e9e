/*
 * Animates and draws a single map tile from a shared animation table chosen by its id. update
 * steps the frame index and a rotation counter, wrapping the frame at the table's length and
 * counting down positive loop counts, while isFinished reports when that count hits zero. render
 * reads the current frame, may tint it, chooses plain, mirrored or rotating sprite drawing, and
 * stores the drawn size in width and height, which the edge getters then halve around the
 * position. All numbers come from a CONSTANTS array built once in the static initializer, before
 * any instance exists.
 */
package unnamed;

public class Tile extends Entity {
    private byte frameIndex;
    public short id;
    public boolean mirrored;
    /**
     * The field initializer can read CONSTANTS because the static block has run before any
     * instance is made; both constructors then overwrite loops.
     */
    private byte loops = (byte) Tile.CONSTANTS[0];
    private static int[] CONSTANTS;
    public byte tint;
    private byte rotation;

    static {
        initConstants();
    }

    @Override
    public int getTop() {
        // Height is halved with integer division around y: y 100 and height 7 give 97 here and 103
        // from getBottom.
        return y
                - height
                / CONSTANTS[3];
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Returns null when no tables are loaded or id is not below their length, so render, getDepth
     * and update check for null before touching frames.
     */
    public AnimationData getTable() {
        AnimationData table;
        if (isNotNull(Assets.getInstance().tables)
                && isLess(id,
                Assets.getInstance().tables.length)) {
            table = Assets.getInstance().tables[id];
            "".length();
            if ("   ".length() <= "".length()) {
                return null;
            }
        } else {
            table = null;
        }
        return table;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Starts frameIndex at -1, so nothing is drawn until the first update moves it to frame 0, and
     * sets loops to CONSTANTS[2], which is 1, so the animation plays one pass and then reports
     * finished.
     */
    public Tile(int id,
            int x, int y) {
        frameIndex = (byte) CONSTANTS[0];
        rotation = (byte) CONSTANTS[1];
        loops = (byte) CONSTANTS[2];
        // The cast to short wraps ids outside the short range instead of rejecting them.
        this.id = (short) id;
        setPosition(x,
                y);
    }

    @Override
    public String getName() {
        return null;
    }

    // Constant pool; index 0 is -1, used for "not started" and "loop forever"
    private static void initConstants() {
        CONSTANTS = new int[14];
        CONSTANTS[0] = -" ".length();
        CONSTANTS[1] = "".length();
        CONSTANTS[2] = " ".length();
        CONSTANTS[3] = "  ".length();
        CONSTANTS[4] = 0x3d ^ 0x23;
        CONSTANTS[5] = 42 + 86 - 31 + 96 ^ 102 + 120 - 137 + 70;
        CONSTANTS[6] = 0x35 ^ 0x3e;
        CONSTANTS[7] = -(-(~0x206c & 0x786d) & (~0x100 & 0x237ffe));
        CONSTANTS[8] = -(~0x3042 & 0xfe73ee);
        CONSTANTS[9] = -(-(~0x6191 & 0x7b97) & (~0x4e8 & 0xff9fef));
        CONSTANTS[10] = -(~0x216b & 0x1f216b);
        CONSTANTS[11] = -(-(~0x7828 & 0x7979) & (~0 & 0x97b7db));
        CONSTANTS[12] = ~0x40c6 & 0x56ee;
        CONSTANTS[13] = "   ".length();
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    @Override
    public int getBottom() {
        return y
                + height
                / CONSTANTS[3];
    }

    @Override
    public void draw(Renderer renderer) {
        // Delegates to render with CONSTANTS[1] as both offsets; other callers of render can pass
        // offsets to draw the tile shifted.
        render(renderer,
                CONSTANTS[1], CONSTANTS[1]);
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    @Override
    public void drawOverlay(Renderer renderer) {}

    @Override
    public String getDescription() {
        return null;
    }

    /**
     * True once loops reaches zero; update decrements only positive counts, so a negative count
     * such as the -1 default never gets there.
     */
    public boolean isFinished() {
        int result;
        if (isZero(loops)) {
            result = CONSTANTS[2];
            "".length();
            if ("   ".length() <= " ".length()) {
                return "".length() != 0;
            }
        } else {
            result = CONSTANTS[1];
        }
        return (result & 1) != 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public void render(Renderer renderer,
            int offsetX, int offsetY) {
        try {
            // Drawing needs all of these: the setting at CONSTANTS[6] off or this tile sharing the
            // selected object's id, the animation not finished, a table, and frameIndex inside the
            // frame array, which excludes the initial -1.
            if ((!isNonZero(Settings.getInstance()
                    .isEnabled(CONSTANTS[6])
                    ? 1 : 0)
                    || isEqual(id,
                    Game.getInstance().selected.id))
                    && isZero(isFinished()
                    ? 1 : 0)
                    && isNotNull(getTable())
                    && isNonNegative(frameIndex)
                    && isLess(frameIndex,
                    getTable().frames.length)) {
                // The colour set here is undone by resetColor after drawing; a positive tint
                // outside the listed cases sets no colour but still triggers the reset.
                if (isPositive(tint)) {
                    byte tintValue = tint;
                    // Tint values 1 to 5 select a colour
                    if (isNotEqual(tintValue, " ".length())) {
                        if (isNotEqual(tintValue, "  ".length())) {
                            if (isNotEqual(tintValue, "   ".length())) {
                                if (isNotEqual(tintValue, 0x23 ^ 0x27)) {
                                    if (isNotEqual(tintValue, 0x69 ^ 0x6c)) {
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        renderer.setColor(CONSTANTS[11]);
                                    }
                                } else {
                                    renderer.setColor(CONSTANTS[10]);
                                    "".length();
                                    if (-" ".length() > "  ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                renderer.setColor(CONSTANTS[9]);
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            }
                        } else {
                            renderer.setColor(CONSTANTS[8]);
                            "".length();
                            if (-(0xb5 ^ 0x91 ^ (0x49 ^ 0x69)) >= 0) {
                                return;
                            }
                        }
                    } else {
                        renderer.setColor(CONSTANTS[7]);
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                }
                short[] size;
                // Frames whose sprite equals CONSTANTS[12] are drawn with the tile's own rotation
                // counter instead of the frame's direction, with smoothing switched on for just
                // that call and reassigned right after.
                if (isEqual(getTable().frames[frameIndex].sprite,
                        CONSTANTS[12])) {
                    renderer.smoothing = CONSTANTS[2]
                            != 0;
                    size = SpriteRenderer.draw(renderer,
                            getTable().frames[frameIndex].sprite,
                            rotation,
                            offsetX
                            + x
                            + getTable().frames[frameIndex].offsetX,
                            offsetY
                            + y
                            + getTable().frames[frameIndex].offsetY,
                            CONSTANTS[13]);
                    renderer.smoothing = CONSTANTS[1]
                            != 0;
                    "".length();
                    if ("".length() > 0) {
                        return;
                    }
                } else if (isNonZero(mirrored
                        ? 1 : 0)) {
                    size = SpriteRenderer.draw(renderer,
                            getTable().frames[frameIndex].sprite,
                            Utils.mirroredAngle(getTable().frames[frameIndex].direction),
                            offsetX
                            + x
                            - getTable().frames[frameIndex].offsetX,
                            offsetY
                            + y
                            + getTable().frames[frameIndex].offsetY,
                            CONSTANTS[13]);
                    "".length();
                    if ("  ".length() < -" ".length()) {
                        return;
                    }
                } else {
                    size = SpriteRenderer.draw(renderer,
                            getTable().frames[frameIndex].sprite,
                            Utils.angle(getTable().frames[frameIndex].direction),
                            offsetX
                            + x
                            + getTable().frames[frameIndex].offsetX,
                            offsetY
                            + y
                            + getTable().frames[frameIndex].offsetY,
                            CONSTANTS[13]);
                }
                // The returned size array holds width first and height second; these feed getLeft,
                // getRight, getTop and getBottom, so the edges reflect the most recent draw.
                width = size[CONSTANTS[1]];
                height = size[CONSTANTS[2]];
                if (isPositive(tint)) {
                    renderer.resetColor();
                }
            }
        } catch (Exception e) {
            // Any exception while drawing is logged and that frame is skipped rather than passed
            // to the caller.
            Utils.logError(e);
            return;
        }
        "".length();
        if ("   ".length() < "   ".length()) {
            return;
        }
    }

    @Override
    public int getRight() {
        return x
                + width
                / CONSTANTS[3];
    }

    @Override
    public String getTooltip() {
        return null;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    @Override
    public int getLeft() {
        return x
                - width
                / CONSTANTS[3];
    }

    @Override
    public int getDepth() {
        // Falls back to CONSTANTS[1] when the id has no table.
        return isNotNull(getTable()) ? getTable().depth : CONSTANTS[1];
    }

    public void update() {
        // The compound assignment narrows the sum back to byte; the counter restarts once it
        // reaches CONSTANTS[5].
        rotation += CONSTANTS[4];
        if (isGreaterOrEqual(rotation,
                CONSTANTS[5])) {
            rotation = (byte) CONSTANTS[1];
        }
        // Example with a four-frame table and loops 1: updates move frameIndex from -1 through 0
        // to 3, the next reaches 4, wraps back and drops loops to 0, so isFinished turns true
        // after one full pass.
        frameIndex += CONSTANTS[2];
        // Without a table the index is never wrapped, and as a byte it overflows from 127 to -128.
        if (isNotNull(getTable())
                && isGreaterOrEqual(frameIndex,
                getTable().frames.length)) {
            frameIndex = (byte) CONSTANTS[1];
            if (isPositive(loops)) {
                loops -= CONSTANTS[2];
            }
        }
    }

    /**
     * Works like the other constructor but takes the loop count directly; a zero count makes the
     * tile finished from the start, and a negative one is never counted down.
     */
    public Tile(int id,
            int x, int y, int loops) {
        frameIndex = (byte) CONSTANTS[0];
        rotation = (byte) CONSTANTS[1];
        this.loops = (byte) loops;
        this.id = (short) id;
        setPosition(x,
                y);
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }
}
