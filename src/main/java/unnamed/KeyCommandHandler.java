/*
 * Rebinds a key from a typed command: non-blank text has one of its uppercased characters
 * range-checked against the indexes table and its name looked up with Input.Keys.valueOf, where a
 * result of -1 means an unknown name and shows an error notification. A valid key's code and name
 * go into the KeyMapper slot picked by keyState.bindingIndex. The bindings are then refreshed, the
 * map is dispatched and editing ends. execute and undo simply forward to handle and reset.
 */
package unnamed;

import com.badlogic.gdx.Input;

class KeyCommandHandler implements Handler{
    KeyMapper keyMapper;

    KeyState keyState;

    /**
     * The static block fills these bounds and notification arguments once, before any handle call
     * reads them.
     */
    private static int[] indexes;

    static {
        initIndexes();
    }

    @Override
    public void handle(Command command) {
        // Blank or whitespace-only text does nothing at all, so editing stays active.
        if (isNotSame(command.getText().trim(), "")) {
            char firstChar;
            // the first character has to be a letter from A to Z, and the text a key name
            if (!isAtLeast(firstChar = command.getText().toUpperCase().charAt(indexes[0]), indexes[1]) || isGreater(firstChar, indexes[2])
                    || Input.Keys.valueOf(command.getText().toUpperCase()) == -1) {
                Notifier.getInstance().show(Config.errorType, Screens.defaultText, indexes[3]);
                return;
            }
            // The code is narrowed to short to fit the key map's element type.
            KeyMapper.getKeyMap(keyMapper)[keyState.bindingIndex] = (short) Input.Keys.valueOf(command.getText().toUpperCase());
            KeyMapper.getKeyNames(keyMapper)[keyState.bindingIndex].keyName = command.getText().toUpperCase();
            // Bindings are refreshed from the updated map before that map is dispatched.
            KeyMapper.refreshBindings(keyMapper);
            Dispatcher.send(KeyMapper.getKeyMap(keyMapper));
            KeyMapper.stopEditing(keyMapper);
        }
    }

    @Override
    public void reset(Command command) {
        KeyMapper.stopEditing(keyMapper);
    }

    @Override
    public void execute(Command command) {
        handle(command);
    }

    @Override
    public void undo(Command command) {
        reset(command);
    }

    private static boolean isGreater(int charAt, int i) {
        return charAt > i;
    }

    private static boolean isAtLeast(int charAt, int i) {
        return charAt >= i;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return !o.equals(o1);
    }

    private static void initIndexes() {
        indexes = new int[4];
        indexes[0] = "".length();
        indexes[1] = 0 ^ 0x41;
        indexes[2] = 22 + 62 - -20 + 113 ^ 20 + 30 - -56 + 25;
        indexes[3] = -(~0x75b2 & 0x7fb2);
    }

    KeyCommandHandler(KeyMapper keyMapper, KeyState keyState) {
        this.keyMapper = keyMapper;
        this.keyState = keyState;
    }
}
