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

    /** First index of part, or -1. */
    public static int indexOf(CharSequence text, String part) {
        return text.toString().indexOf(part);
    }

    public static int lastIndexOf(CharSequence text, String part) {
        return text.toString().lastIndexOf(part);
    }
}
