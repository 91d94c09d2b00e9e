/*
 * Holds one timed record that refers to a registry config by configIndex, and lets records be
 * copied, sorted by that config and checked against a screen. The static block fills lookupTable
 * before any constructor or method reads it. updateEndTime sets an absolute deadline from
 * duration. applyTo then compares that deadline and threshold with the screen, and posts a notice
 * while the record is still pending.
 */
package unnamed;

import java.util.Comparator;

public class RecordTable implements Cloneable {
   public String label;
   public short offsetA;
   public long endTime;
   public short threshold;
   public byte flagsA;
   public short configIndex;
   public short valueB;
   public static Comparator byRankAscending;
   public static Comparator byRankDescending;
   public short sizeA;
   public byte flagsB;
   public short lengthA;
   public int duration;
   public boolean enabled;
   // table kind (TableLoader: 36 starts the probe)
   public int type;
   private int cursor;
   private static int[] lookupTable;

   static {
      initLookupTable();
      byRankDescending = new ShortConfigComparator();
      byRankAscending = new ShortConfigComparatorTwo();
   }

   public RecordTable() {
      this.cursor = lookupTable[0];
   }

   public void updateEndTime() {
      // endTime is absolute, so remainingTime and applyTo measure against it; call this again
      // after changing duration.
      this.endTime = RecordUtils.now()
            + (long)this.duration;
   }

   public RecordTable copyRecord() {
      try {
         // Object.clone copies fields shallowly; a failure is reported and yields null.
         return (RecordTable)super.clone();
      } catch (Exception e) {
         RecordUtils.reportError(e);
         return null;
      }
   }

   public boolean hasFlag() {
      // True when configIndex is 11 or 36, the values held in lookupTable[6] and [7].
      return this.configIndex == lookupTable[6] || this.configIndex == lookupTable[7];
   }

   public boolean applyTo(ScreenInfo screen) {
      // Passes only when the deadline is past and the width reaches threshold; e.g. threshold 100,
      // width 120 and a past endTime returns true and resets cursor to 0.
      if (this.endTime < RecordUtils.now()
            && screen.widthValue >= this.threshold) {
         this.cursor = lookupTable[0];
         return 0 != lookupTable[3];
      } else {
         // cursor cycles between 0 and 1
         this.cursor += lookupTable[3];
         if (this.cursor >= lookupTable[4]) {
            this.cursor = lookupTable[0];
         }

         // The depth notice takes precedence, so one call writes at most one notice.
         if (screen.depthValue < this.threshold && screen.hasLayer()) {
            Core.getRegistry().notices.write(StringConstants.defaultText + " " + this.getConfig().name,
                  lookupTable[5]);
         } else if (GlobalState.widthNoticeAllowed && screen.widthValue < this.threshold && screen.hasLayer()) {
            // Sets the global flag to false (0 != 0), so later calls skip the width notice while
            // it stays false.
            GlobalState.widthNoticeAllowed = lookupTable[0] != 0;
            Core.getRegistry().notices.write(StringConstants.defaultText + " " + this.getConfig().name,
                  lookupTable[5]);
         }

         return lookupTable[0] != 0;
      }
   }

   public NameEntry[] splitNames() {
      // A null or empty label yields null, not an empty array.
      if (this.label != null && this.label.length() > lookupTable[0]) {
         String[] parts;
         NameEntry[] entries = new NameEntry[(parts = RecordUtils.split(this.label, ";")).length];

         for(int i = lookupTable[0]; i < parts.length; ++i) {
            entries[i] = new NameEntry(parts[i]);
         }

         return entries;
      } else {
         return null;
      }
   }

   public boolean isBlank() {
      return this.getConfig().mode == lookupTable[3];
   }

   public boolean checkRange() {
      // True for modes below 5 or exactly 6.
      return this.getConfig().mode < lookupTable[1] || this.getConfig().mode == lookupTable[2];
   }

   // the sort key of the comparators: the config this record refers to
   public ShortConfig sortKey() {
      return this.getConfig();
   }

   public ShortConfig getConfig() {
      // configIndex is used unchecked as an index into the registry's configs array.
      return Core.getRegistry().configs[this.configIndex];
   }

   public float remainingTime() {
      // The result is negative once the deadline has passed.
      return this.endTime - RecordUtils.now();
   }

   private static void initLookupTable() {
      lookupTable = new int[8];
      lookupTable[0] = 0;
      lookupTable[1] = 5;
      lookupTable[2] = 6;
      lookupTable[3] = 1;
      lookupTable[4] = 2;
      lookupTable[5] = -65536;
      lookupTable[6] = 11;
      lookupTable[7] = 36;
   }

   @Override
   public Object clone() {
      // Delegates to copyRecord, so clone returns null instead of throwing.
      return this.copyRecord();
   }
}
