package elements.ui;

import androidx.fragment.app.Fragment;

/** The click target of the app list's rows: the fragment that shows the list. */
public final class ListFragmentHost {
    public final Fragment fragment;

    public ListFragmentHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
