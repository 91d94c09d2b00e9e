/*
 * Moves keyboard focus into a given text field whenever the window gains focus, so typing goes
 * straight into that field.
 */
package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JTextField;

class FocusRequestListener implements WindowFocusListener {

    PromptDialogs holder;
    JTextField textField;

    FocusRequestListener(PromptDialogs holder, JTextField textField) {
        this.holder = holder;
        this.textField = textField;
    }

    @Override
    public void windowGainedFocus(WindowEvent windowEvent) {
        textField.requestFocusInWindow();
    }

    /**
     * Losing focus needs no action; the empty body satisfies the listener interface.
     */
    @Override
    public void windowLostFocus(WindowEvent windowEvent) {
    }
}
