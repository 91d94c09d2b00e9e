// Option value record: id, owner, group, value range; copies itself with clone().
package unnamed;

import java.util.Vector;

/**
 * Holds one option's value with its default, bounds, owner and group; the constructors store value
 * without checking it against minValue or maxValue.
 */
public class OptionValue implements Cloneable {
   // [0] = -1 (unset), [1] = 0
   private static int[] constants;
   public int ownerId;
   /**
    * The static block has already filled constants before any instance exists, so id starts as the
    * unset marker until a constructor sets it.
    */
   public int id = constants[0];
   public int flags;
   public int maxValue;
   public int minValue;
   public int groupId;
   public int defaultValue;
   public Vector items;
   public int selectedIndex;
   public int currentValue;

   static {
      initConstants();
   }

   /**
    * Each constructor first resets its fields to the unset markers and then overwrites them with
    * its arguments, so default and current value both start at value.
    */
   public OptionValue(final int id, final int ownerId, final int groupId, final int value, final int minValue, final int maxValue, final int flags) {
      this.ownerId = constants[0];
      this.groupId = constants[0];
      this.currentValue = constants[0];
      this.defaultValue = constants[0];
      this.flags = constants[1];
      this.selectedIndex = constants[0];
      this.defaultValue = value;
      this.ownerId = ownerId;
      this.id = id;
      this.groupId = groupId;
      this.currentValue = value;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.flags = flags;
   }

   /**
    * Leaves id, ownerId, groupId and selectedIndex at the unset marker and flags at constants[1];
    * only the value and its range are set.
    */
   public OptionValue(final int value, final int minValue, final int maxValue) {
      this.ownerId = constants[0];
      this.groupId = constants[0];
      this.currentValue = constants[0];
      this.defaultValue = constants[0];
      this.flags = constants[1];
      this.selectedIndex = constants[0];
      this.defaultValue = value;
      this.currentValue = value;
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   @Override
   public Object clone() {
      return this.copyInstance();
   }

   /**
    * Same as the seven-argument form except that flags stays at constants[1].
    */
   public OptionValue(final int id, final int ownerId, final int groupId, final int value, final int minValue, final int maxValue) {
      this.ownerId = constants[0];
      this.groupId = constants[0];
      this.currentValue = constants[0];
      this.defaultValue = constants[0];
      this.flags = constants[1];
      this.selectedIndex = constants[0];
      this.defaultValue = value;
      this.ownerId = ownerId;
      this.id = id;
      this.groupId = groupId;
      this.currentValue = value;
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   /**
    * Object.clone makes a shallow copy, so the copy shares the same items Vector; on any exception
    * it reports the error and returns null, so clone() callers can get null.
    */
   public OptionValue copyInstance() {
      try {
         return (OptionValue)super.clone();
      } catch (Exception e) {
         ErrorReporter.report(e);
         return null;
      }
   }

   /**
    * Runs from the static block at class load, before any instance field initializer reads
    * constants.
    */
   private static void initConstants() {
      constants = new int[2];
      constants[0] = -" ".length();
      constants[1] = "".length();
   }
}
