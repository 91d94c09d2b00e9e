/*
 * Builds a page that shows a block of text chosen by a topic number and lets the user leave it.
 * The constructor assembles the text, wraps it into lines held in texts, sizes the page and
 * creates a Label with one row per line. getPages then exposes that label's hit area and a
 * full-page TextBox, draw paints the lines, and onClick hands a matching button press back to the
 * owner. Layout numbers come from the shared static constants table, which is filled when the
 * class loads.
 */
package unnamed;

import java.util.Vector;

public class TextLayoutPage extends BasePage {

   /**
    * Shared by every instance and written only in initConstants; methods read layout values from
    * it by index, so changing an entry moves every use of that index.
    */
   private static int[] constants;
   /**
    * Created at the end of the constructor, and dereferenced by getPages, init and draw.
    */
   private Label label;
   /**
    * Holds the wrapped topic text. Its length sets both the label's row count and the bound of the
    * draw loop.
    */
   public String[] texts;

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   @Override
   public Vector getPages() {
      Vector pages;
      (pages = new Vector()).add(label.createHitArea(constants[13], this));
      pages.addElement(new TextBox(constants[14], constants[3], constants[3], 
         pageWidth, pageHeight, label, this));
      return pages;
   }

   static {
      // Runs once when the class is initialized, so the table is ready before any constructor or
      // method reads it.
      initConstants();
   }

   private static void initConstants() {
      constants = new int[15];
      constants[0] = 16 ^ 96 ^ (199 ^ 163);
      constants[1] = 0 ^ (221 ^ 141);
      constants[2] = 1 | 0;
      constants[3] = 0 ^ 0;
      constants[4] = 93 ^ 88;
      constants[5] = 203 ^ 138;
      constants[6] = 102 ^ 107;
      constants[7] = -(19 + 93 - 93 + 121 ^ 79 + 18 - 7 + 45);
      constants[8] = 5 ^ 50;
      constants[9] = 4 ^ 60;
      constants[10] = 167 ^ 175;
      constants[11] = -(0 | 1);
      constants[12] = -(~9503 & 16786719);
      constants[13] = -(34 ^ 8) & (~26626 & 28667);
      constants[14] = ~20492 & 21503;
   }
   /**
    * Topic 220 gets a prefix and its text with no closing text. Topics 289 to 300 get their own
    * text plus a closing text that cycles question, exclamation, period: 289 gets question, 290
    * exclamation, 291 period, up to 300 with period. Any other topic leaves the builder empty.
    */
   public TextLayoutPage(int x, int y, int width, Counter owner, int topic) {
      this.owner = owner;
      setup(x, y);
      StringBuilder text = new StringBuilder();
      
      // each topic appends its own text followed by one of the shared closing texts
      int topicId = topic;
      if(notEqual(topicId, 220)) {
         if(notEqual(topicId, 289)) {
            if(notEqual(topicId, 290)) {
               if(notEqual(topicId, 291)) {
                  if(notEqual(topicId, 292)) {
                     if(notEqual(topicId, 293)) {
                        if(notEqual(topicId, 294)) {
                           if(notEqual(topicId, 295)) {
                              if(notEqual(topicId, 296)) {
                                 if(notEqual(topicId, 297)) {
                                    if(notEqual(topicId, 298)) {
                                       if(notEqual(topicId, 299)) {
                                          if(!notEqual(topicId, 300)) {
                                             text.append(StringConstants.topicText300);
                                             text.append(StringConstants.periodSuffix);
                                          }
                                       } else {
                                          text.append(StringConstants.topicText299);
                                          text.append(StringConstants.exclamationSuffix);
                                       }
                                    } else {
                                       text.append(StringConstants.topicText298);
                                       text.append(StringConstants.questionSuffix);
                                    }
                                 } else {
                                    text.append(StringConstants.topicText297);
                                    text.append(StringConstants.periodSuffix);
                                 }
                              } else {
                                 text.append(StringConstants.topicText296);
                                 text.append(StringConstants.exclamationSuffix);
                              }
                           } else {
                              text.append(StringConstants.topicText295);
                              text.append(StringConstants.questionSuffix);
                           }
                        } else {
                           text.append(StringConstants.topicText294);
                           text.append(StringConstants.periodSuffix);
                        }
                     } else {
                        text.append(StringConstants.topicText293);
                        text.append(StringConstants.exclamationSuffix);
                     }
                  } else {
                     text.append(StringConstants.topicText292);
                     text.append(StringConstants.questionSuffix);
                  }
               } else {
                  text.append(StringConstants.topicText291);
                  text.append(StringConstants.periodSuffix);
               }
            } else {
               text.append(StringConstants.topicText290);
               text.append(StringConstants.exclamationSuffix);
            }
         } else {
            text.append(StringConstants.topicText289);
            text.append(StringConstants.questionSuffix);
         }
      } else {
         text.append(StringConstants.topicPrefix220);
         text.append(StringConstants.topicText220);
      }

      // Wraps the text to the page width less a fixed margin. Wrapping has to come before the
      // label is built, because the label needs this array's length.
      this.texts = TextRenderer.splitLines(TextRenderer.bodyFont, String.valueOf(text), width - constants[0]);
      sizeWithCloseButton(width, constants[1]);
      this.label = new Label((byte)constants[2], constants[3], constants[4], width, constants[5], constants[6], this.texts.length);
   }

   @Override
   public void init() {
      label.refreshSelection();
   }

   @Override
   public void draw(Surface g) {
      // Paints the background across the full page size before any text, so the lines are drawn on
      // top of it.
      drawRow(g, constants[3], constants[3], this.pageWidth, this.pageHeight, 
         constants[7], constants[8], constants[9]);
      beginLines(g, this.label);

      // the first line is drawn with the header font, the rest with the body font
      for(int line = constants[3]; isLess(line, this.texts.length); ++line) {
         if(isZero(line)) {
            TextRenderer.drawText(TextRenderer.headerFont, g, this.texts[line], constants[10], line * label.lineHeight + constants[4], constants[3], constants[11], constants[12]);
         } else {
            TextRenderer.drawText(TextRenderer.bodyFont, g, this.texts[line], constants[10], line * label.lineHeight + constants[4], constants[3], constants[11], constants[12]);
         }
      }

      // Runs even when texts is empty and the loop draws nothing.
      finish(g);
   }

   @Override
   public void onClick(TextBox source, int x, int y) {
      int buttonId = source.id;
      // Only id 2001 acts, returning this page to its owner through back. Id 2000 and every other
      // id fall through with no effect.
      if(notEqual(buttonId, 2000)) {
         if(notEqual(buttonId, 2001)) {
            return;
         } else {
            owner.back(this);
         }

      }
   }
}
