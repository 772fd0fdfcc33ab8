/*
 * Linear scans that stop at the first match; an empty array always gives false.
 */
package collections;

/** Membership tests on arrays. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null entry matches only a null value, and other entries use equals, so null entries never
     * throw.
     */
    public static boolean contains(Object[] values, Object value) {
        for (Object v : values) {
            if (v == null ? value == null : v.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
