/*
 * Manages a stack of pages in the Vector pages, with this root page at the bottom and cursor reset
 * to the topmost entry by resetCursor after each change. Builders such as addPage, stateTo,
 * fillEntries and writeEntry configure a PageEntry or TextPageLoader and hand it to pushPage.
 * pushPage hides the root's layers, replaces any older page of the same nonzero type, appends the
 * new page and re-reads the cursor. Integer codes reaching onUpdate select refresh, content
 * display, single-page removal or closing pages by type, and other codes go to handleUpdate.
 * Painting and ticking visit the root and then a snapshot of the stacked pages, while pointer
 * presses try the topmost page first and fall back to the root.
 */
package unnamed;

import java.util.Vector;

/**
 * Keeps a stack of pages; the last page pushed is the current one ({@link #cursor}).
 */
public abstract class BasePageCache extends PageBase {
   /**
    * Filled by initConstants in the static initializer, so it is ready before any constructor or
    * static method reads it; index 0 is 0, 1 is -1, 3 is 1, 11 is 2 and 14 is 3.
    */
   private static int[] CONSTANTS;
   /**
    * Ordered bottom to top; the constructor puts this root page at index 0 and the last element is
    * always what resetCursor makes the cursor.
    */
   public Vector pages = new Vector<>();
   public static Vector sharedPages;
   public PageBase cursor;

   /**
    * Builds a type-0 PageEntry with a key and owner, drops its last default item, adds OK and
    * Cancel buttons carrying the caller's ids and pushes it.
    */
   public void addPage(
      String text, String key, int okId, int cancelId, Counter owner
   ) {
      PageEntry box;
      (box = new PageEntry(text, this, CONSTANTS[0])).keyName = key;
      box.counterRef = owner;
      // CONSTANTS[3] is 1, so this removes only the final item; it throws if the entry starts with
      // no items.
      box.items.removeElementAt(box.items.size() - CONSTANTS[3]);
      box.addPrimaryButton(StringConstants.okButtonText, okId);
      box.placeRightButton(StringConstants.cancelButtonText, cancelId);
      this.pushPage(box);
   }

   /**
    * Removes a WaitScreen cursor first, so the message box is not shown while a wait screen is
    * still on top.
    */
   public void loadPage(String scriptName, int startIndex) {
      this.initPage();
      MessageBox.getInstance().show(scriptName, TextStyle.normal, startIndex);
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object instance) {
      return instance != null;
   }

   private static void initConstants() {
      (CONSTANTS = new int[18])[0] = "".length();
      CONSTANTS[1] = -" ".length();
      CONSTANTS[2] = 0x46 ^ 0x43;
      CONSTANTS[3] = " ".length();
      CONSTANTS[4] = -(~0x2790 & 0x6F99) & (~0xC3 & 0x6FDF);
      CONSTANTS[5] = -(~0x3F20 & 0x7FAB) & (~0x1840 & 0x7FDF);
      CONSTANTS[6] = 0x8C ^ 0xC6;
      CONSTANTS[7] = 0xCD ^ 0x86;
      CONSTANTS[8] = 0x31 ^ 3;
      CONSTANTS[9] = 0xDB ^ 0xB0 ^ (0x6B ^ 4);
      CONSTANTS[10] = 4 + 87 - -10 + 44 + (0x6C ^ 0x14) - (38 + 62 - -35 + 22) + (0xF7 ^ 0xA5);
      CONSTANTS[11] = "  ".length();
      CONSTANTS[12] = 0x6A ^ 0x73;
      CONSTANTS[13] = ~0x10E0 & 0x37F3;
      CONSTANTS[14] = "   ".length();
      CONSTANTS[15] = -(~0x2718 & 0x679A) & (~0x1040 & 0x77DB);
      CONSTANTS[16] = -(-(~0x2000 & 0x75B4) & (~0x2008 & 0x7FBB));
      CONSTANTS[17] = -(~0xC01 & 0x773FDF);
   }

   /**
    * Sets type 0 and pushes itself, so the root is never replaced by pushPage's same-type cancel,
    * which only runs for nonzero types.
    */
   public BasePageCache() {
      this.type = (byte)CONSTANTS[0];
      this.setup(CONSTANTS[0], CONSTANTS[0]);
      this.bindView(Worker.gameState().width, Worker.gameState().height);
      this.pushPage(this);
   }

   /**
    * Pushes a WaitScreen; initPage later removes it when it is still the cursor.
    */
   public void reset() {
      WaitScreen target = new WaitScreen(this);
      this.pushPage(target);
   }

   @Override
   public void onEvent(int value, Object target) {
      this.handleEvent(value, target);
   }

   private void showContent(Content content) {
      this.pushPage(new ContentPage(content, this, (byte)CONSTANTS[0], CONSTANTS[3] != 0));
   }

   /**
    * Same as addPage but clears every default item instead of only the last, and sets no key.
    */
   public void addEntry(String text, int okId, int cancelId, Counter owner) {
      PageEntry box;
      (box = new PageEntry(text, this, CONSTANTS[0])).counterRef = owner;
      box.items.clear();
      box.addPrimaryButton(StringConstants.okButtonText, okId);
      box.placeRightButton(StringConstants.cancelButtonText, cancelId);
      this.pushPage(box);
   }

   /**
    * Removes one specific page by identity, then moves the cursor to whatever is now on top.
    */
   private void removeSelf(PageBase page) {
      this.pages.removeElement(page);
      this.resetCursor();
   }

   public abstract void onSetup();

   @Override
   public void onUpdate(int code, Object data, Counter source) {
      try {
         // Code -11 skips every branch and reaches refresh; all other codes are tested against -10
         // down to -1 in turn.
         if (isNotEqual(code, -(0x9D ^ 0x96))) {
            // Codes -10 and -9 are passed straight to handleUpdate.
            if (!isNotEqual(code, -(0x9C ^ 0x96)) || !isNotEqual(code, -(0xD ^ 4))) {
               this.handleUpdate(code, data, source);
               return;
            }

            // Code -8 expects a Content in data and pushes a new ContentPage for it.
            if (!isNotEqual(code, -(0x70 ^ 0x78))) {
               this.showContent((Content)data);
               return;
            }

            // Code -7 expects the page to remove in data.
            if (!isNotEqual(code, -(0x28 ^ 0x2F))) {
               this.removeSelf((PageBase)data);
               return;
            }

            // codes -6 .. -2 close the pages of types 1 .. 5
            if (!isNotEqual(code, -(0x26 ^ 0x20))) {
               this.cancel(CONSTANTS[3]);
               return;
            }

            if (!isNotEqual(code, -(0xB0 ^ 0xB5))) {
               this.cancel(CONSTANTS[11]);
               return;
            }

            if (!isNotEqual(code, -(0xB1 ^ 0xB5))) {
               this.cancel(CONSTANTS[14]);
               return;
            }

            if (!isNotEqual(code, -"   ".length())) {
               this.cancel(CONSTANTS[9]);
               return;
            }

            if (!isNotEqual(code, -"  ".length())) {
               this.cancel(CONSTANTS[2]);
               return;
            }

            // Any code not matched above, for example 3 or -12, goes to handleUpdate.
            if (isNotEqual(code, -" ".length())) {
               this.handleUpdate(code, data, source);
               return;
            }

            // Code -1 closes all five typed page kinds at once.
            this.closeTypedPages();
            return;
         }

         this.refresh();
      } catch (Exception e) {
         // A wrong data type in a cast surfaces here as a ClassCastException and is only logged.
         Utils.logError(e);
      }
   }

   /**
    * Always creates and pushes a new type-0 entry with the given text; it never looks up an
    * existing page.
    */
   public PageEntry findEntry(String name) {
      PageEntry e = new PageEntry(name, this, CONSTANTS[0]);
      this.pushPage(e);
      return e;
   }

   public PageBase getCursor() {
      return this.cursor;
   }

   public void loadIndexed(String scriptName, int segmentSize) {
      this.initPage();
      InfoBox.getInstance().show(scriptName, TextStyle.normal, CONSTANTS[16]);
   }

   @Override
   public Vector getPages() {
      return null;
   }

   /** Removes every page of the given type, newest first. */
   public void cancel(int pageType) {
      try {
         // Walks from the top down so that removeElementAt only shifts elements already visited;
         // with 3 pages the indices checked are 2, 1, 0.
         int i = this.pages.size() - CONSTANTS[3];
         while (isNonNegative(i)) {
            if (isEqual(((PageBase)this.pages.elementAt(i)).type, pageType)) {
               this.pages.removeElementAt(i);
            }

            i--;
         }

         // Skipped if an exception was swallowed, in which case the cursor may still point at a
         // removed page.
         this.resetCursor();
      } catch (Exception e) {
      }
   }

   public void showCanvas(Sprite image) {
      PageEntry entry;
      (entry = new PageEntry(StringConstants.defaultText, this, CONSTANTS[0])).image = image;
      entry.items.removeElementAt(entry.items.size() - CONSTANTS[3]);
      entry.addPrimaryButton(StringConstants.sendButtonText, CONSTANTS[4]);
      entry.placeRightButton(StringConstants.closeLabel, CONSTANTS[5]);
      entry.addText(CONSTANTS[6], CONSTANTS[7], CONSTANTS[8], "", CONSTANTS[0]).maxChars = CONSTANTS[9];
      this.pushPage(entry);
   }

   /** Drops the current page if it is a snapshot. */
   public void initPage() {
      PageBase current;
      // Only a WaitScreen cursor is removed; any other top page is left in place.
      if (isNonZero((current = this.cursor) instanceof WaitScreen ? 1 : 0)) {
         this.removeSelf(current);
      }
   }

   public static void alert(String text, int value) {
      AlertBox.getInstance().show(text, TextStyle.normal, CONSTANTS[17]);
   }

   public abstract void resetAll();

   public void stateTo(String text, int okId, Counter owner) {
      PageEntry box;
      (box = new PageEntry(text, this, CONSTANTS[0])).counterRef = owner;
      box.items.removeElementAt(box.items.size() - CONSTANTS[3]);
      box.addPrimaryButton(StringConstants.okButtonText, okId);
      // Unlike addPage, the Cancel button id is fixed rather than supplied by the caller.
      box.placeRightButton(StringConstants.cancelButtonText, CONSTANTS[13]);
      this.pushPage(box);
   }

   public void hint(String text, int value) {
      this.initPage();
      HintBox.getInstance().show(text, TextStyle.emphasis, CONSTANTS[16]);
   }

   public void resetCursor() {
      this.cancelLowerPointers(this.pages);
      // lastElement throws on an empty Vector; the shown callers pass cancel only types 1 to 5 and
      // pushPage only nonzero types, so the type-0 root stays at the bottom.
      this.cursor = (PageBase)this.pages.lastElement();
   }

   /**
    * The entry has type 3, so pushing it replaces any earlier type-3 page; its default items are
    * cleared and a single centred button is added.
    */
   public void fillEntries(String text, int seconds) {
      PageEntry entry;
      (entry = new PageEntry(text, this, CONSTANTS[14])).countdown = seconds;
      entry.items.clear();
      entry.placeCentredButton(StringConstants.entryText, CONSTANTS[15]);
      this.pushPage(entry);
   }

   /** Closes the pages of types 5, 4, 3, 2 and 1. */
   public void closeTypedPages() {
      this.cancel(CONSTANTS[2]);
      this.cancel(CONSTANTS[9]);
      this.cancel(CONSTANTS[14]);
      this.cancel(CONSTANTS[11]);
      this.cancel(CONSTANTS[3]);
   }

   public void writeEntry(String key, DisposableAsset texture, byte flag) {
      TextPageLoader box = new TextPageLoader(StringConstants.defaultText, this, CONSTANTS[0]);
      box.texture = texture;
      box.key = key;
      box.messageType = flag;
      box.items.clear();
      box.setButton(StringConstants.sendButtonText, CONSTANTS[10]);
      // The input field's horizontal position is half the page width minus a fixed offset, so it
      // depends on the width the loader was built with.
      box.inputField = box.addText(
         box.width / CONSTANTS[11] - CONSTANTS[12], CONSTANTS[7], CONSTANTS[8], "", CONSTANTS[0]
      );
      box.inputField.index = CONSTANTS[9];
      this.pushPage(box);
   }

   /** Hides and frees the current items, then pushes the page unless it is already on the stack. */
   public void pushPage(PageBase page) {
      // Every Layer among the root's own items is hidden before a page goes on top; its holder's
      // slot is set to -1 and a Texture layer is also freed.
      for (int i = CONSTANTS[0]; isLess(i, this.items.size()); i++) {
         if (isNonZero(this.items.get(i) instanceof Layer ? 1 : 0)) {
            Layer layer;
            (layer = (Layer)this.items.get(i)).visible = CONSTANTS[0] != 0;
            if (isNotNull(layer.holder)) {
               layer.holder.slot = (short)CONSTANTS[1];
            }

            if (isNonZero(this.items.get(i) instanceof Texture ? 1 : 0)) {
               ((Texture)this.items.get(i)).free();
            }
         }
      }

      // Pushing a page that is already on the stack only hides the layers; order and cursor stay
      // unchanged.
      if (isZero(this.pages.contains(page) ? 1 : 0)) {
         // A type-5 cursor is closed as an Overlay before anything new goes above it.
         if (isNotNull(this.cursor) && isEqual(this.cursor.type, CONSTANTS[2])) {
            ((Overlay)this.cursor).close();
         }

         // Removing older pages of the same nonzero type first keeps each such type to one page
         // among those added here; a type-3 push drops the previous type-3 page.
         if (isNonZero(page.type)) {
            this.cancel(page.type);
         }

         this.pages.addElement(page);
         this.resetCursor();
      }
   }

   public void setLimit(int size, int delta) {
      this.cursor.applyLimit(size, delta);
   }

   // Pushes a ready-made popup page (ResultCollector)
   public void addEntry(PageBase page) {
      this.pushPage(page);
   }

   // ---- hooks of the screen-level page (ObjectPool) ----

   public void drain(Holder g) {
   }

   public Vector getEntries() {
      return null;
   }

   public void tryApply(Action area, int x, int y) {
   }

   public void attach(int code, Object data, EventSource source) {
   }

   public void tick() {
   }

   public void onShow() {
   }

   public void onHide() {
   }

   public void dispose() {
   }

   // code -11: every page is told to refresh (onShow), then the cursor is set again
   public void refresh() {
      this.onShow();
      this.resetCursor();
   }

   // ---- root dispatch: this page, then every stacked page in order ----

   private Holder holderView;
   private ScreenBase pointerTarget;

   @Override
   public void paintPage(Canvas g) {
      // Created once on first paint and reused for every later drain call.
      if (this.holderView == null) {
         this.holderView = new Holder();
      }
      g.translate(this.x, this.y);
      this.drain(g.view(this.holderView));
      this.paintItems(g);
      g.translate(-this.x, -this.y);
      // Iterates over a copy because dropFailed can remove pages from the Vector mid-loop.
      Object[] list = this.pages.toArray();
      for (int i = 0; i < list.length; i++) {
         if (list[i] != this) {
            // The translation is saved before each page so a page that throws part-way can be put
            // back at the origin the next page expects.
            int tx = g.translateX, ty = g.translateY;
            try {
               ((ScreenBase)list[i]).paintPage(g);
            } catch (Exception e) {
               this.dropFailed((PageBase)list[i], e);
               g.resetClip();
               this.restoreOrigin(g, tx, ty);
            }
         }
      }
   }

   @Override
   public Vector hitAreas() {
      Vector v = super.hitAreas();
      addAll(v, this.getEntries());
      return v;
   }

   @Override
   public void clickArea(RangeCalculator area, int x, int y) {
      if (area instanceof Action) {
         this.tryApply((Action)area, x, y);
      } else {
         super.clickArea(area, x, y);
      }
   }

   @Override
   public void pageEventFrom(int code, Object data, Object source) {
      // Each hook gets the source only when it has the matching type, otherwise null; onUpdate
      // always runs before attach.
      this.onUpdate(code, data, source instanceof Counter ? (Counter)source : null);
      this.attach(code, data, source instanceof EventSource ? (EventSource)source : null);
   }

   @Override
   public void pageTick() {
      this.tick();
      // Same snapshot approach as painting, so a page dropped during its tick does not disturb the
      // loop.
      Object[] list = this.pages.toArray();
      for (int i = 0; i < list.length; i++) {
         if (list[i] != this) {
            try {
               ((ScreenBase)list[i]).pageTick();
            } catch (Exception e) {
               this.dropFailed((PageBase)list[i], e);
            }
         }
      }
   }

   // a page that throws while it ticks or draws is logged and taken off the stack; the other pages go on
   private void dropFailed(PageBase page, Exception e) {
      Utils.logError(e);
      this.removeSelf(page);
   }

   // input goes to the topmost page that takes it, else to this page's own areas
   @Override
   public boolean pointerPressed(int x, int y) {
      // The page that accepts the press is remembered so the drag and release that follow go to it
      // even if the pointer leaves its area.
      this.pointerTarget = null;
      for (int i = this.pages.size() - 1; i >= 0; i--) {
         ScreenBase page = (ScreenBase)this.pages.elementAt(i);
         if (page != this && page.pointerPressed(x, y)) {
            this.pointerTarget = page;
            return true;
         }
      }
      return super.pointerPressed(x, y);
   }

   @Override
   public boolean pointerDragged(int x, int y) {
      // With no remembered page, drags fall back to the root's own handling.
      return this.pointerTarget != null ? this.pointerTarget.pointerDragged(x, y) : super.pointerDragged(x, y);
   }

   @Override
   public boolean pointerReleased(int x, int y) {
      ScreenBase target = this.pointerTarget;
      // Cleared before dispatch so the next gesture starts without a target.
      this.pointerTarget = null;
      return target != null ? target.pointerReleased(x, y) : super.pointerReleased(x, y);
   }

   static {
      // Runs before sharedPages is created and before any instance exists, so every use of
      // CONSTANTS sees filled values.
      initConstants();
      sharedPages = new Vector<>();
   }
}
