/*
 * Holds a final reference to one MainActivity, given at construction and never changed.
 */
package app.ads;

import com.algosoftware.elementscodecalc.ui.MainActivity;

public final class ActivityRef {
    public final MainActivity activity;

    public ActivityRef(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }
}
