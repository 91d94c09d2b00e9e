package unnamed;

public class Lookup {
   public int index;
   public boolean isEnabledFlag;
   public int count;
   private static int[] flags;

   // True once the count has reached the threshold of the referenced metadata.
   public boolean isActive() {
      return ((isAtLeast(this.count, this.getMetadata().threshold) ? flags[0] : flags[1]) & 1) != 0;
   }

   public Lookup(int index) {
      this.index = index;
   }

   public Metadata getMetadata() {
      return Registry.getInstance().metadata[this.index];
   }

   static {
      initFlags();
   }

   private static boolean isAtLeast(int value, int minimum) {
      return value >= minimum;
   }

   private static void initFlags() {
      flags = new int[2];
      flags[0] = "   ".length() ^ "  ".length();
      flags[1] = "".length();
   }
}
