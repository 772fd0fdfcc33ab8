package androidx.appcompat.widget;

/**
 * The app's two-field holder: a view binding of a root and one content view (kind 12 for the app
 * list, 13 for the web page), or a builder whose fields start empty.
 */
public final class b0_2 {
    public final int kind;
    /** The root view, or the first built value. */
    public Object i;
    /** The content view, or the second built value. */
    public Object j;

    public b0_2(int kind) {
        this.kind = kind;
    }

    public b0_2(Object root, int kind, Object content) {
        this.i = root;
        this.kind = kind;
        this.j = content;
    }
}
