// Menu option record: enabled while its default reaches its cycle.
package unnamed;

public class MenuOption {

   public int id;
   public int secondaryId;
   public int default_;
   public int flags;
   public String label;
   public String label2;
   public int category;
   public int menu;
   public int order;
   public int index;
   private static int[] constants;
   public String hint;
   /**
    * Starts at constants[0]; the static block fills constants during class initialisation, which
    * finishes before any instance is made.
    */
   public int cycle = constants[0];
   public int menuOpen;

   public MenuOption(int index) {
      this.index = index;
   }

   private static boolean isAtLeast(int value, int threshold) {
      return value >= threshold;
   }

   /**
    * True exactly when default_ is at least cycle: that case picks constants[0], the length of a
    * one-space string (1, odd), otherwise constants[1] (0, even), and bit 0 decides.
    */
   public boolean isEnabled() {
      int result = isAtLeast(this.default_, this.cycle)?constants[0]:constants[1];
      return (result & 1) != 0;
   }

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = " ".length();
      constants[1] = "".length();
   }
}
