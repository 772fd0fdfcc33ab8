package util;

/**
 * A kind and two values: a view binding of a root and one content view (kind 12 for the app
 * list, 13 for the web page), or a builder whose fields start empty.
 */
public final class ValuePair {
    public final int kind;
    /** The root view, or the first built value. */
    public Object i;
    /** The content view, or the second built value. */
    public Object j;

    public ValuePair(int kind) {
        this.kind = kind;
    }

    public ValuePair(Object root, int kind, Object content) {
        this.i = root;
        this.kind = kind;
        this.j = content;
    }
}
