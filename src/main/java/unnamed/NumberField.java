package unnamed;

// Input field of the dialogs: kind 2 takes digits only; subclasses supply the length limit
// through limit().
public class NumberField extends TextBox {
    public static final int HEIGHT = 20;
    // 0 = free text, 2 = digits only
    public int kind;
    public int extra;
    public int maxLength;

    /**
     * The stored kind decides whether setText keeps only digits.
     */
    public NumberField(int x, int y, int width, String text, PageBase owner, int id, int kind, int extra) {
        super(x, y, width, text, owner, id);
        this.kind = kind;
        this.extra = extra;
    }

    // The length limit (0 = none); subclasses return the field their dialog sets
    public int limit() {
        return maxLength;
    }

    @Override
    public void setText(String s) {
        StringBuilder b = new StringBuilder();
        // A null s gives an empty text rather than an exception.
        for (int i = 0; s != null && i < s.length(); i++) {
            // Filtering runs before truncation. With kind 2 and a limit of 3, "a12345" becomes
            // "123".
            if (kind != 2 || Character.isDigit(s.charAt(i))) {
                b.append(s.charAt(i));
            }
        }
        if (limit() > 0 && b.length() > limit()) {
            b.setLength(limit());
        }
        super.setText(b.toString());
    }

    public int getValue() {
        // Empty, signed-only or out-of-int-range text reads as 0.
        try {
            return Integer.parseInt(getText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setValue(int v) {
        setText(String.valueOf(v));
    }

    /**
     * The size is the parsed value, so an empty or non-numeric field gives 0.
     */
    public int size() {
        return getValue();
    }
}
