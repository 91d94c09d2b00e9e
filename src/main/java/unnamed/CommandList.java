/*
 * Shows a titled, centred window with a read-only scrolling list of text lines and a close button.
 * The constructor builds the button and two ScrollLists, then setLines splits the text and
 * rebuilds both lists so the row count matches the line count. update copies the close-button
 * list's hover selection onto the button, getClickAreas exposes the list, button and body as click
 * regions, and onClick asks the parent manager to close the window. render draws the frame, title,
 * visible rows and then the button, and restores the context origin.
 */
package unnamed;

import java.util.Vector;

public class CommandList
   extends Window {
   // Single-row list laid over the close button, used to track hovering.
   private ScrollList closeButtonList;
   /**
    * One String per CRLF-separated line of the text; render indexes it by row.
    */
   private Vector lines;
   private IconButton closeButton;
   /**
    * Shared table read by every method; the static block fills it before any instance exists, so
    * the constructor can use it.
    */
   private static int[] constants;
   private ScrollList lineList;
   private String title;

   static {
      initConstants();
   }

   @Override
   public void update() {
      lineList.updateSelection();
      closeButtonList.updateSelection();
      // A selection index other than -1 means the pointer is over the close button, so it is
      // marked hovered; -1 clears the flag.
      if (isNotEqual(closeButtonList.selectedIndex, constants[24])) {
         closeButton.hovered = constants[8] != 0;
         "".length();
         if ("".length() != 0) {
            return;
         }
      } else {
         closeButton.hovered = constants[5] != 0;
      }
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static void initConstants() {
      constants = new int[25];
      constants[0] = 212 + 157 - 184 + 55;
      constants[1] = 37 + 148 - 35 + 5;
      constants[2] = "  ".length();
      constants[3] = 0x7f ^ 0x6c;
      constants[4] = 0xea ^ 0xb3 ^ (0xec ^ 0xb0);
      constants[5] = "".length();
      constants[6] = ~0x3006 & 0x33ef;
      constants[7] = 0xa6 ^ 0x92;
      constants[8] = " ".length();
      constants[9] = 0x24 ^ 0x58 ^ (0x52 ^ 0x30);
      constants[10] = 0x93 ^ 0x99;
      constants[11] = 190 + 196 - 229 + 47 ^ 15 + 9 - -104 + 52;
      constants[12] = 45 + 85 - 119 + 133 ^ 49 + 60 - 83 + 130;
      constants[13] = -(~0x3084 & 0x3c8c) & (~0x1010 & 0x1fff);
      constants[14] = -(0xb7 ^ 0xbc);
      constants[15] = 40 + 7 - 41 + 125 ^ 86 + 80 - 2 + 16;
      constants[16] = 0x27 ^ 0x1f;
      constants[17] = -(~0x4294 & 0x4bb5) & (~0x248 & 0xfcffff);
      constants[18] = "   ".length();
      constants[19] = 0x98 ^ 0x81;
      constants[20] = 0x96 ^ 0x9b;
      constants[21] = -(-(~0x1020 & 0x54bb) & (~0x2041 & 0x6edb));
      constants[22] = -(~0x19d7 & 0x10019d7);
      constants[23] = 0xa ^ 0xc;
      constants[24] = -" ".length();
   }

   @Override
   public void onClick(ClickArea area, int mouseX, int mouseY) {
      int id = area.id;
      // 1000 is the line list or the window body, 1001 the close button
      if (isNotEqual(id, ~0x4c13 & 0x4ffb)) {
         if (isNotEqual(id, ~0x4816 & 0x4bff)) {
            "".length();
            if ((0x41 ^ 0x65 ^ (0x23 ^ 3)) <= "".length()) {
               return;
            }
         } else {
            parent.closeWindow(this);
         }
         return;
      }
   }

   /**
    * The split is on "\r\n" only, so a text using bare "\n" stays one line. A null text throws at
    * split, before clear, so the lines and lists keep their earlier state and the exception is
    * only logged.
    */
   private void setLines(String text) {
      try {
         String[] parts = text.split("\r\n");
         lines.clear();
         int i = constants[5];
         while (isLess(i, parts.length)) {
            lines.addElement(parts[i]);
            i++;
            "".length();
            if (null != null) {
               return;
            }
         }
         // Both lists are rebuilt because the row count is fixed at construction; the
         // constructor's lists were made with zero rows.
         lineList = new ScrollList((byte) constants[8],
            constants[4], constants[9],
            width - constants[10], constants[11], constants[12],
            lines.size());
         // One row whose height equals the button's, laid exactly over the button's bounds.
         closeButtonList = new ScrollList((byte) constants[8],
            closeButton.x,
            closeButton.y,
            closeButton.width,
            closeButton.height,
            closeButton.height,
            constants[8]);
      } catch (Exception e) {
         ErrorLog.log(e);
         return;
      }
      "".length();
      if ((0xc4 ^ 0xc0) < "   ".length()) {
         return;
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public Vector getClickAreas() {
      Vector areas;
      (areas = new Vector<>())
         .addElement(new ClickArea(constants[13],
            lineList.x,
            lineList.y,
            lineList.x + lineList.width,
            lineList.y + lineList.height,
            lineList,
            this));
      areas.addElement(new ClickArea(constants[6],
         closeButtonList.x,
         closeButtonList.y,
         closeButtonList.x + closeButtonList.width,
         closeButtonList.y + closeButtonList.height,
         closeButtonList,
         this));
      // The whole-window body shares the line list's id and has no target list.
      areas.addElement(new ClickArea(constants[13],
         constants[5], constants[5],
         width,
         height,
         null,
         this));
      return areas;
   }

   public CommandList(int x,
      int y,
      WindowManager parent,
      String text, String title) {
      this.title = title;
      setSize(constants[0], constants[1]);
      // Centres on the display, relative to the parent: a 1024-wide display, a 240-wide window and
      // parent.x 12 give 512 - 120 - 12 = 380.
      setPosition(Display.getSize().width
            / constants[2]
            - width
            / constants[2]
            - parent.x,
         Display.getSize().height
            / constants[2]
            - height
            / constants[2]
            - parent.y);
      this.parent = parent;
      // Placed a fixed distance from the right edge; it must exist before closeButtonList, which
      // copies its bounds.
      closeButton = new IconButton(width
         - constants[3], constants[4], constants[5], constants[5], "", parent, constants[6], constants[7]);
      lines = new Vector<>();
      lineList = new ScrollList((byte) constants[8],
         constants[4], constants[9],
         width - constants[10], constants[11], constants[12],
         lines.size());
      closeButtonList = new ScrollList((byte) constants[8],
         closeButton.x,
         closeButton.y,
         closeButton.width,
         closeButton.height,
         closeButton.height,
         constants[8]);
      // Called last because it needs width and closeButton to rebuild the lists.
      setLines(text);
   }

   @Override
   public void render(RenderContext context) {
      // Saved so the origin can be restored after clipping and after the button's translate.
      int originX = context.originX;
      int originY = context.originY;
      drawPanel(context,
         constants[5], constants[5],
         width,
         height,
         constants[14], constants[15], constants[16]);
      context.setColor(constants[17]);
      context.fillRect(constants[18],
         constants[19],
         width - constants[18], constants[8]);
      TextRenderer.drawStyledString(TextRenderer.titleFont,
         context,
         title,
         width / constants[2], constants[20], constants[2], constants[21], constants[22]);
      beginClip(context, lineList);
      int i = constants[5];
      while (isLess(i, lines.size())) {
         // Rows outside the scrolled view are skipped; row i is drawn at constants[23] + i *
         // constants[12], the same row height given to lineList, so text lines up with the list's
         // rows.
         if (isNonZero(lineList.isRowVisible(i) ? 1 : 0)) {
            TextRenderer.drawString(TextRenderer.textFont,
               context,
               lines.elementAt(i).toString(), constants[4], constants[23] + i * constants[12], constants[5], constants[24]);
         }
         i++;
         "".length();
         if (-" ".length() != -" ".length()) {
            return;
         }
      }
      endClip(context);
      setOrigin(context, originX, originY);
      // The button draws in its own coordinates, so the context is moved to its position first and
      // reset afterwards.
      context.translate(closeButton.x, closeButton.y);
      closeButton.render(context);
      setOrigin(context, originX, originY);
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }
}
