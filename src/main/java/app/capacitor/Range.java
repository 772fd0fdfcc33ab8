/*
 * Range holds a pair of ints: a name and a value that encodes an enum constant. equals compares
 * both raw ints. hashCode and toString first convert the value through BandMapper.
 */
package app.capacitor;

import util.BandMapper;

public final class Range {
   public final int name;
   // Holds an enum constant encoded as an int
   public final int value;

   public Range(int name, int value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Range)) {
            return false;
         }

         Range range = (Range)other;
         if(this.name != range.name) {
            return false;
         }

         if(this.value != range.value) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is name * 31 plus BandMapper's ordinal of the value. Two ranges that are equal
      // share the same int value, so their ordinals match and the hashes agree.
      return this.name * 31 + BandMapper.ordinal(this.value);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Range(name=");
      builder.append(this.name);
      builder.append(", value=");
      // Prints value after conversion by BandMapper.name rather than as the raw int.
      builder.append(BandMapper.name(this.value));
      builder.append(')');
      return builder.toString();
   }
}
