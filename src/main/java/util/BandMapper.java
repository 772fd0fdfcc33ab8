package util;

/**
 * The range kinds, stored in Range.value as 1..5: three bands (or digits), four, five, six, and
 * EIA-96 codes.
 */
public final class BandMapper {
    private static final String[] NAMES = {"THREE", "FOUR", "FIVE", "SIX", "EIA96"};

    private BandMapper() {
    }

    /** Position of the kind with the given value (1 gives 0). */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The values of the first count kinds. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Name of the kind with the given value. */
    public static String name(int value) {
        return NAMES[ordinal(value)];
    }
}
