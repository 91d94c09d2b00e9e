package unnamed;

import java.io.IOException;
import java.util.Iterator;

public class ArrayLoader {
   private static int[] constants;

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   public void bind(BasePageCache cache) {
      if (isNotNull(this.owner) && isNonZero(this.owner instanceof ObjectPool ? 1 : 0)) {
         ((ObjectPool)this.owner).reset();
      }

      this.release(this.owner);
      this.owner = cache;
   }

   private static int compareFloats(float var0, float var1) {
      return var0 > var1?1:(var0 == var1?0:-1);
   }

   private void loadShorts(ShortQuad ssr) throws IOException {
      short count = ssr.stream.readShort();
      int width = constants[7];
      short[][] rows = new short[count][width];
      int row = constants[1];

      while(isLessThan(row, rows.length)) {
         rows[row][constants[1]] = ssr.stream.readShort();
         rows[row][constants[0]] = ssr.stream.readShort();
         rows[row][constants[3]] = ssr.stream.readShort();
         rows[row][constants[8]] = ssr.stream.readShort();
         rows[row][constants[9]] = ssr.stream.readShort();
         rows[row][constants[6]] = ssr.stream.readShort();
         rows[row][constants[10]] = ssr.stream.readShort();
         rows[row][constants[11]] = ssr.stream.readShort();
         rows[row][constants[12]] = ssr.stream.readShort();
         rows[row][constants[13]] = ssr.stream.readShort();
         rows[row][constants[14]] = ssr.stream.readShort();
         rows[row][constants[15]] = ssr.stream.readShort();
         rows[row][constants[16]] = ssr.stream.readShort();
         rows[row][constants[17]] = ssr.stream.readShort();
         ++row;
         "".length();
         // never true
         if (" ".length() == -" ".length()) {
            return;
         }
      }

      // only replace the table when none has been loaded yet
      if (!isNotNull(this.shorts) || isZero(this.shorts.length)) {
         this.shorts = rows;
      }

   }

   public static void copyPages() {
      PageLoader.reload();
      Iterator iterator = getPages().map.keySet().iterator();

      while(isNonZero(iterator.hasNext()?1:0)) {
         Object key = iterator.next();
         if (isAtMost(((PageEntry)getPages().map.get((Short)key)).size, constants[0]) && isNull((Texture)TextureRegistry.textures.get((Short)key))) {
            TextureRegistry.remove(((Short)key).shortValue());
         }

         "".length();
         // never true
         if ((0x6d ^ 0x4c ^ (0x46 ^ 0x62)) == 0) {
            return;
         }
      }

   }

   private static boolean isSameReference(Object var0, Object var1) {
      return var0 == var1;
   }
}
