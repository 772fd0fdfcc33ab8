package app.core;

/** Stand-in for androidx ContextCompat's shared lock object. */
public final class Contexts {
    public static final Object lock = new Object();

    private Contexts() {
    }
}
