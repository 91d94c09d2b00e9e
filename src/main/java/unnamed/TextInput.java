/*
 * Stores text entered through a prompt into a SpriteState, folding base-plus-accent character
 * pairs into single table characters on Android. show wraps a state in a new listener and passes
 * it to prompt, which uses the program's installed prompt or falls back to libGDX's text input.
 * When libGDX reports entered text through input, the text is stored, and if the state is active
 * the handler is prepared and any non-empty text is submitted with the field cleared. canceled
 * leaves the state untouched.
 */
package unnamed;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;

class TextInput implements TextInputListener {
   /**
    * Filled once by the static initializer as {0, -1, 1}: loop start, "not found" marker and
    * look-ahead offset.
    */
   private static int[] constants;
   SpriteState spriteState;

   TextInput(SpriteState state) {
      this.spriteState = state;
   }

   @Override
   public void input(String text) {
      // Composition runs only on Android and only when the new text's hash differs from the stored
      // text's hash, so resubmitting unchanged text is stored as is.
      if(same(Gdx.app.getType(), ApplicationType.Android) && isZero(Integer.valueOf(spriteState.getText().hashCode()).equals(text.hashCode())?1:0)) {
         // Replace each base character followed by a modifier with the combined character from the table
         com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
         int pos = constants[0];

         while(lessThan(pos, text.length())) {
            // Both indexes start at -1; the pair is replaced only when both are found.
            int modifierIndex = constants[1];
            int baseIndex = constants[1];
            int index = constants[0];

            // Takes the first base code equal to the current character.
            while(lessThan(index, CharTable.getBaseCodes().length)) {
               if(!equalInts(text.charAt(pos), CharTable.getBaseCodes()[index])) {
                  ++index;
                  "".length();
                  if((0x9e ^ 0x9a) <= 0) {
                     return;
                  }
                  continue;
               }

               baseIndex = index;
               "".length();
               if("".length() < 0) {
                  return;
               }
               break;
            }

            composed: {
               try {
                  if(nonNegative(baseIndex)) {
                     int modIndex = constants[0];

                     while(lessThan(modIndex, CharTable.getAccentCodes().length)) {
                        // Looks at the next character; if several accent codes match, the last
                        // match wins.
                        if(equalInts(text.charAt(pos + constants[2]), CharTable.getAccentCodes()[modIndex])) {
                           modifierIndex = modIndex;
                        }

                        ++modIndex;
                        "".length();
                        if(-" ".length() != -" ".length()) {
                           return;
                        }
                     }
                  }

                  // Example: with a base at table index 2 followed by an accent at index 0,
                  // table[2][0] is appended in place of both characters.
                  if(notEqual(baseIndex, constants[1]) && notEqual(modifierIndex, constants[1])) {
                     builder.append(CharTable.getTable()[baseIndex][modifierIndex]);
                     "".length();
                     // Skips the accent; the ++pos after the block moves past the base, so a pair
                     // advances pos by two.
                     ++pos;
                     "".length();
                     if(" ".length() == 0) {
                        return;
                     }
                  } else {
                     builder.append(text.charAt(pos));
                     "".length();
                  }
               } catch (Exception ex) {
                  // A base character in the last position makes charAt(pos + 1) throw; since pos
                  // is then the final index, this appends that same character unchanged.
                  builder.append(text.charAt(text.length() - constants[2]));
                  "".length();
                  break composed;
               }

               "".length();
               if(-" ".length() != -" ".length()) {
                  return;
               }
            }

            ++pos;
            "".length();
            if("   ".length() >= (3 ^ 5 ^ "  ".length())) {
               return;
            }
         }

         text = builder.toString();
      }

      spriteState.setText(text);
      // For an active state the whole stored text is taken, cleared to "" before submission, and
      // submitted only if non-empty.
      if(nonZero(spriteState.active?1:0)) {
         InputHandler.prepare();
         "".length();
         SpriteState state = spriteState;

         try {
            String entered;
            if(positive((entered = state.getText()).length())) {
               state.setText("");
               InputHandler.submit(entered);
            }
            return;
         } catch (Exception ex) {
            // Errors from preparing or submitting are passed to ErrorHandler instead of escaping
            // the listener callback.
            ErrorHandler.handle(ex);
            return;
         }
      }

   }

   @Override
   public void canceled() {
   }

   public String getText() {
      return spriteState.getText();
   }

   public void setText(String text) {
      spriteState.setText(text);
   }

   // opens the installed prompt (desktop Swing dialog) or the libGDX one for a text field
   static void show(SpriteState state, String title) {
      prompt(new TextInput(state), title, state.getText(), "");
   }

   // the program's prompt for any text field (libGDX's getTextInput does nothing on the desktop)
   static void prompt(TextInputListener listener, String title, String text, String hint) {
      // A prompt is created at most once, only on the desktop and only while none is installed;
      // later calls reuse whatever PromptHolder holds.
      if (PromptHolder.activePrompt == null && same(Gdx.app.getType(), ApplicationType.Desktop)) {
         FileOps.setPrompt(PromptDialogs.create());
      }
      if (PromptHolder.activePrompt != null) {
         PromptHolder.activePrompt.prompt(listener, title, text, hint);
      } else {
         Gdx.input.getTextInput(listener, title, text, hint);
      }
   }

   private static boolean same(Object first, Object second) {
      return first == second;
   }

   private static boolean lessThan(int first, int second) {
      return first < second;
   }

   private static boolean equalInts(int first, int second) {
      return first == second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   private static boolean positive(int value) {
      return value > 0;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = "".length();
      constants[1] = -" ".length();
      constants[2] = " ".length();
   }

   private static boolean nonNegative(int value) {
      return value >= 0;
   }

   static {
      // Must run before input, which reads constants for its start index, not-found marker and
      // look-ahead offset.
      initConstants();
   }
}
