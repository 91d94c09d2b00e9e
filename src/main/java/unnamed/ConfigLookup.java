package unnamed;

public class ConfigLookup {

   public String text;
   public int index;
   public int missing = -1;

   // Sets index from the value of the registry entry whose name matches the prefixed text.
   public void search(){
      // text must be non-null; it is trimmed in place.
      text=text.trim();
      // The first case-insensitive match wins. With no match or an unparsable value, index keeps
      // its previous value.
      for (int i = 0; i<Registry.getInstance().entries.length; i++) {
         if (String.valueOf(Config.prefix
                 +" "+text).toLowerCase()
                 .equals(Registry.getInstance().entries[i].name
                         .toLowerCase())) {
            try {
               index = Integer.parseInt(Registry.getInstance().entries[i].value);
               return;
            }
            catch (Exception e) {
               return;
            }
         }
      }
   }


   public ConfigLookup(){
      index=0xFF00FFFF;
   }

}
