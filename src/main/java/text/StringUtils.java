package text;

/** String helpers with the names the calculators call. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    /** Replaces every occurrence of old with replacement. */
    public static String replace(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }

    /** First index of part at or after index 0, or -1; flags are not used. */
    public static int indexOf(CharSequence text, String part, boolean ignoreCase, int flags) {
        String s = text.toString();
        return ignoreCase ? s.toLowerCase().indexOf(part.toLowerCase()) : s.indexOf(part);
    }

    public static int lastIndexOf(CharSequence text, String part) {
        return text.toString().lastIndexOf(part);
    }
}
