package compat;

import android.app.ActionBar;

/** Stand-in for androidx's support ActionBar: wraps the platform action bar. */
public final class ActionBarHost {
    public final ActionBar actionBar;

    public ActionBarHost(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows the up arrow that sends android.R.id.home. */
    public void setHomeAsUp(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
