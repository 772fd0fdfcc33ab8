package checks;

/**
 * Null and equality checks shared by the app's code; each name is one that its callers use.
 */
public final class Check {
    private Check() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /** Throws when a value that an expression gave is null; expression names it. */
    public static void checkExpr(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void requireValue(Object value, String expression) {
        checkExpr(value, expression);
    }

    /** Throws when a parameter that must not be null is null. */
    public static void checkParam(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParam(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkParam(value, name);
    }

    public static void requireParam(Object value, String name) {
        checkParam(value, name);
    }

    /** Throws for a property that is read before it was first set. */
    public static void lateinitError(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void failUninitialized(String name) {
        lateinitError(name);
    }
}
