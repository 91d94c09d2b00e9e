/*
 * Toggles a label's visibility from a text field's length, rechecked on every insert, removal or
 * attribute change the document reports; whether to show or hide comes from a two-entry flag table
 * filled once when the class loads.
 */
package unnamed;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class VisibilityListener implements DocumentListener {
   JTextField field;
   JLabel label;
   PromptDialogs target;
   /**
    * Index 0 holds the visibility for an empty field, index 1 for a non-empty one; nonzero means
    * visible.
    */
   private static int[] flags;

   VisibilityListener(PromptDialogs owner, JTextField field, JLabel label) {
      this.target = owner;
      this.field = field;
      this.label = label;
   }

   static {
      initFlags();
   }

   // Shows the label only while the field is empty.
   private void updateVisibility() {
      if (isZero(this.field.getText().length())) {
         this.label.setVisible(flags[0] != 0);
      } else {
         this.label.setVisible(flags[1] != 0);
      }

   }

   @Override
   public void changedUpdate(DocumentEvent event) {
      this.updateVisibility();
   }

   @Override
   public void removeUpdate(DocumentEvent event) {
      this.updateVisibility();
   }

   @Override
   public void insertUpdate(DocumentEvent event) {
      this.updateVisibility();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initFlags() {
      flags = new int[2];
      // 3 XOR 2 gives 1, so an empty field shows the label.
      flags[0] = "   ".length() ^ "  ".length();
      flags[1] = "".length();
   }
}
