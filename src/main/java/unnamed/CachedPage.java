/*
 * Shows a fixed-size page with one number field and a confirm button, and sends the field's size
 * in a data buffer when the item with action id 100 fires. Every layout, color and id value comes
 * from the static constants table, which the static initializer fills when the class loads, before
 * any constructor runs. Drawing renders a frame, three label strings and the owner's formatted
 * entry value.
 */
package unnamed;

import java.util.Vector;

public class CachedPage extends Page {
   // Numeric values used by the layout, drawing and actions of this page
   private static int[] constants;
   private NumberField valueField;

   public CachedPage(BasePageCache cache) {
      // With constants[0] = 2, flags and type both become 2; constants[1] = 0 makes visible false.
      this.flags = (byte)constants[0];
      type = flags;
      this.cache = cache;
      this.visible = constants[1] != 0;
      this.setSize(constants[2], constants[3]);
      this.valueField = new NumberField(constants[4], constants[5], constants[6], "", this, constants[1], constants[0], constants[0]);
      this.addComponent(this.valueField);
      // The button gets id constants[6] = 100, the same id that onItemAction checks for.
      this.addCenterButton(StringConstants.confirmLabel, constants[6]);
   }

   @Override
   public void onEvent(int type, Object data) {
   }

   /**
    * Index order matters: the constructor, onDraw, createItems and onItemAction read these slots
    * by position, so moving a value changes all of them.
    */
   private static void initConstants() {
      constants = new int[20];
      constants[0] = 2;
      constants[1] = 0;
      constants[2] = 220;
      constants[3] = 140;
      constants[4] = 110;
      constants[5] = 45;
      constants[6] = 100;
      constants[7] = 80;
      constants[8] = 55;
      constants[9] = 56;
      constants[10] = 9;
      constants[11] = 3;
      constants[12] = -1;
      constants[13] = -16777216;
      constants[14] = 104;
      constants[15] = 25;
      constants[16] = 1;
      constants[17] = 65;
      constants[18] = 109;
      constants[19] = -88;
   }

   static {
      initConstants();
   }

   @Override
   public void onItemAction(PageItem item, int x, int y) {
      // Only the item with action id 100 sends the value field's number
      if (!(item.actionId != (0x11 ^ 0x75))) {
         try {
            // The cast keeps -88, since it is within byte range.
            DataBuffer buffer = DataBuffer.open((byte)constants[19]);
            buffer.writeNumber(this.valueField.size());
            buffer.write();
         } catch (Exception e) {
            // A failed open or write is logged and not rethrown, so the page stays usable.
            Utils.logError(e);
         }

      }
   }

   @Override
   public void handleEvent(int type, Object data, EventContext context) {
   }

   @Override
   public void onDraw(GraphicsContext g) {
      this.drawFrame(g, constants[1], constants[1], this.pageWidth, this.pageHeight, constants[7], constants[8], constants[9]);
      TextDrawing.drawString(TextDrawing.defaultFont, g, StringConstants.headerText, constants[10], this.getTop() + constants[11], constants[1], constants[12], constants[13]);
      TextDrawing.drawString(TextDrawing.defaultFont, g, StringConstants.infoText, constants[14], this.getTop() + constants[15], constants[16], constants[12], constants[13]);
      TextDrawing.drawString(TextDrawing.defaultFont, g, StringConstants.detailText, constants[14], this.getTop() + constants[17], constants[16], constants[12], constants[13]);
      // The value text starts at x = 109, just right of the detail text at x = 104, on the same
      // row (top + 65).
      TextDrawing.drawString(TextDrawing.defaultFont, g, String.valueOf((new StringBuilder()).append(ObjectText.format(this.owner.getEntry().value)).append(StringConstants.valueSuffix)), constants[18], this.getTop() + constants[17], constants[1], constants[12], constants[13]);
   }

   @Override
   public Vector createItems() {
      // The parent's list is discarded; only the single full-page item below is returned.
      super.createItems();
      Vector items = new Vector();
      items.addElement(new PageItem(constants[1], constants[1], constants[1], this.pageWidth, this.pageHeight, this.itemLabel, this));
      return items;
   }

   @Override
   public void onClose() {
   }
}
