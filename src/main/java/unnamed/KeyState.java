// The key binding being edited: its index in the key map.
package unnamed;

public class KeyState {
    public int bindingIndex;

    public KeyState(int bindingIndex) {
        this.bindingIndex = bindingIndex;
    }
}
