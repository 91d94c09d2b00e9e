package unnamed;

import java.util.Vector;

public class ChatCommands extends CommandBase
{
    private static int[] ints;

    // the option popup's table (design-notes 3.6)
    static {
        ints = ConstantTable.constants;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean hasLength(final int n) {
        return n > 0;
    }

    // named as decompiled; the uses guard `x = limit`, so it is "greater than" (design-notes 3.6)
    private static boolean equalsInt(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public ChatCommands(final Listener listener, final String s, final String[] array, final int n) {
        this.handle(listener, s, array);
        this.nextIndex = n;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private void handle(final Listener unnamedListener, String split, final String[] array) {
        this.unnamedListener = unnamedListener;
        this.flagA = (ChatCommands.ints[0] != 0);
        this.parts = new String[array.length];
        for (int int1 = ChatCommands.ints[0]; lessThan(int1, array.length); ++int1) {
            this.parts[int1] = "";
        }
        final Vector<String> vector = new Vector<String>();
        for (int i = ChatCommands.ints[0]; lessThan(i, array.length); ++i) {
            Label_0346: {
                if (hasLength(array[i].length())) {
                    final String[] split2 = StringUtil.split(array[i], "#");
                    String string = split2[ChatCommands.ints[0]];
                    if (equalsInt(split2.length, ChatCommands.ints[1])) {
                        string = String.valueOf(new StringBuilder(String.valueOf(split2[ChatCommands.ints[0]])).append(split2[ChatCommands.ints[1]]));
                        this.parts[i] = split2[ChatCommands.ints[2]];
                    }
                    if (test(TaggedString.check(string))) {
                        vector.addElement(String.valueOf(new StringBuilder(":-chat").append(string)));
                        break Label_0346;
                    }
                    vector.addElement(string);
                }
            }
        }
        this.results = new String[vector.size()];
        for (int i = ChatCommands.ints[0]; lessThan(i, vector.size()); ++i) {
            this.results[i] = vector.elementAt(i);
        }
        this.offsets = new int[this.results.length];
        for (int i = ChatCommands.ints[0]; lessThan(i, this.results.length); ++i) {
            final int[] offsets = this.offsets;
            final int n = i;
            offsets[n] += 0;
        }
        this.handle2(ChatCommands.ints[3], ChatCommands.ints[4]);
        // widen to fit any entry without a '#' marker
        for (int i = ChatCommands.ints[0]; lessThan(i, array.length); ++i) {
            final String s = StringUtil.split(array[i], ",")[ChatCommands.ints[0]];
            if (isZero(s.contains("#") ? 1 : 0)) {
                int h;
                if (equalsInt(h = TextLayout.count(TextLayout.value, s) + ChatCommands.ints[5], this.width)) {
                    this.handle2(h, this.height);
                }
            }
        }
        if (hasLength(split.length())) {
            this.prefixed = TextLayout.join(TextLayout.value, split, this.width - ChatCommands.ints[6]);
        }
        else {
            this.prefixed = new Vector<>();
        }
        int maxCount;
        if (equalsInt(maxCount = array.length + this.prefixed.size(), ChatCommands.ints[7])) {
            maxCount = ChatCommands.ints[7];
        }
        int r = maxCount;
        if (equalsInt(maxCount, ChatCommands.ints[8])) {
            this.flagB = (ChatCommands.ints[2] != 0);
            r = ChatCommands.ints[8];
        }
        int n2 = r * ChatCommands.ints[9] + ChatCommands.ints[10];
        final int rows = maxCount - this.prefixed.size();
        if (lessThan(n2, ChatCommands.ints[11])) {
            n2 = ChatCommands.ints[11];
        }
        this.handle2(this.width, n2);
        this.handleAll(ChatCommands.ints[12] + Layout.first().width, Screen.count().height - this.height - ChatCommands.ints[12]);
        if (isNonZero(this.flagB ? 1 : 0)) {
            this.offsetsExt = new ListView((byte)ChatCommands.ints[2], ChatCommands.ints[13], this.getY() + this.prefixed.size() * ChatCommands.ints[14] - ChatCommands.ints[15], this.width - ChatCommands.ints[16], ChatCommands.ints[9] * rows, ChatCommands.ints[9], array.length);
        }
        else {
            this.offsetsExt = new ListView((byte)ChatCommands.ints[2], ChatCommands.ints[13], this.getY() + this.prefixed.size() * ChatCommands.ints[14] + ChatCommands.ints[15], this.width - ChatCommands.ints[16], ChatCommands.ints[9] * rows, ChatCommands.ints[9], array.length);
        }
        this.addButton(this.width - ChatCommands.ints[17], this.height - ChatCommands.ints[18], Icons.button, this, ChatCommands.ints[19], ChatCommands.ints[20]);
    }
}
