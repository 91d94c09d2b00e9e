/*
 * Shows a desktop Swing text prompt and delivers the outcome to a libGDX TextInputListener. prompt
 * passes the work to the Swing event thread, open builds and shows the dialog, and each result
 * goes back through Gdx.app.postRunnable to the application thread. The static dialog field holds
 * the latest dialog, and opening a new one disposes the old. A shared done flag makes windowClosed
 * report canceled only when no submit came first.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.OverlayLayout;
import javax.swing.SwingUtilities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;

// Desktop text prompt: a Swing dialog with a text field, a hint shown while it is empty, OK and Cancel.
public class PromptDialogs implements TextPrompt {

  /**
   * Latest dialog shown; read and replaced only inside open, on the Swing thread.
   */
  static JDialog dialog;
  public static TextPrompt prompt;

  // the prompt that FileOps.setPrompt installs on the desktop
  public static TextPrompt create() {
    // Built on first call and reused afterwards.
    if (prompt == null) {
      prompt = new PromptDialogs();
    }
    return prompt;
  }

  @Override
  public int compare(String a, String b) {
    // Case is ignored, so "abc" against "ABD" gives a negative result.
    return a.compareToIgnoreCase(b);
  }

  @Override
  public void prompt(final TextInputListener listener, final String title, final String text, final String hint) {
    // Callers may be on any thread, and Swing components must be built on the event dispatch
    // thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        open(listener, title, text, hint);
      }
    });
  }

  void open(final TextInputListener listener, String title, String text, String hint) {
    // Disposing fires the old dialog's windowClosed, so an unanswered earlier prompt reports
    // canceled.
    if (dialog != null) {
      dialog.dispose();
    }
    final JDialog d = new JDialog((java.awt.Frame) null, title);
    final JTextField field = new JTextField(text == null ? "" : text, 24);
    // Keeping the field transparent lets the hint label stacked beneath it by OverlayLayout show
    // through.
    field.setOpaque(false);
    JLabel hintLabel = new JLabel(hint == null ? "" : " " + hint);
    hintLabel.setForeground(Color.GRAY);
    hintLabel.setVisible(field.getText().length() == 0);
    ScreenPanel fieldPanel = new ScreenPanel(this);
    fieldPanel.setLayout(new OverlayLayout(fieldPanel));
    fieldPanel.add(hintLabel);
    fieldPanel.add(field);
    field.getDocument().addDocumentListener(new VisibilityListener(this, field, hintLabel));
    // A one-element array gives the anonymous classes a shared, mutable flag.
    final boolean[] done = new boolean[1];
    final Runnable submit = new Runnable() {
      public void run() {
        done[0] = true;
        // The text is read before dispose, and the listener runs later on the libGDX thread.
        final String entered = field.getText();
        d.dispose();
        Gdx.app.postRunnable(new Runnable() {
          public void run() {
            listener.input(entered);
          }
        });
      }
    };
    field.addActionListener(e -> submit.run());
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> submit.run());
    JButton cancel = new JButton("Cancel");
    // Cancel only disposes, and windowClosed then sends canceled.
    cancel.addActionListener(e -> d.dispose());
    d.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent e) {
        if (!done[0]) {
          done[0] = true;
          Gdx.app.postRunnable(new Runnable() {
            public void run() {
              listener.canceled();
            }
          });
        }
      }
    });
    d.addWindowFocusListener(new FocusRequestListener(this, field));
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    d.getContentPane().add(fieldPanel, BorderLayout.CENTER);
    d.getContentPane().add(buttons, BorderLayout.SOUTH);
    d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    d.setAlwaysOnTop(true);
    d.pack();
    d.setLocationRelativeTo(null);
    // Stored before showing, so the next open can dispose it.
    dialog = d;
    d.setVisible(true);
  }
}
