package androidx.recyclerview.widget;

/** Stand-in for androidx.recyclerview.widget.LinearLayoutManager: carries the list orientation. */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
