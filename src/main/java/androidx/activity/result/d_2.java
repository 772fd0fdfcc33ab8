package androidx.activity.result;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.algosoftware.elementscodecalc.R;

/** The app's view binding of activity_main. */
public final class d_2 {
    /** root */
    public final LinearLayout h;
    /** adContainerView */
    public final FrameLayout i;
    /** groups */
    public final RecyclerView j;

    public d_2(LinearLayout root, FrameLayout adContainerView, RecyclerView groups) {
        this.h = root;
        this.i = adContainerView;
        this.j = groups;
    }

    public static d_2 inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_main, null, false);
        return new d_2(root, root.findViewById(R.id.adContainerView), root.findViewById(R.id.groups));
    }
}
