package app.capacitor;

import util.BandMapper;

// Switch mapping for an enum with five constants
public abstract class LookupTable {
   /**
    * One slot for each of the five constants. Only slot 0 is filled, and every other slot stays 0.
    */
   public static final int[] table = new int[BandMapper.values(5).length];

   static {
      try {
         table[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
