package app.capacitor;

import util.BandMapper;

/* Switch lookup table indexed by band type ordinal. */
public abstract class BandTypeMap {
    public static final int[] indexMap = new int[BandMapper.values(5).length];

    static {
        // Only ordinal 0 maps to case 1. All other entries stay 0, which falls to the default
        // branch.
        indexMap[0] = 1;
    }
}
