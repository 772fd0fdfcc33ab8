/*
 * Inflates a RecyclerView, gives it a LinearLayoutManager and a ListAdapter over
 * ThemeSettings.elements, and returns it as the fragment's view. Item clicks reach this fragment
 * through a ListFragmentHost set on the adapter.
 */
package elements.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.elements.list.ListAdapter;
import checks.Check;
import com.algosoftware.elementscodecalc.R;
import data.ThemeSettings;
import util.ValuePair;

import java.util.List;

public final class AppListFragment extends Fragment
{
    public final static int initialIndex = 0;

    public ValuePair binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        Check.checkParam(inflater, "inflater");
        // The view is inflated with attachToRoot false because onCreateView must return a view the
        // framework attaches itself. A null result is reported under the name rootView.
        View rootView = inflater.inflate(R.layout.fragment_app_list, container, false);
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView)rootView;
        // The inflated RecyclerView is passed to ValuePair in both view positions. The list is
        // then set up through the view read back from binding.j.
        RecyclerView content = (RecyclerView)(this.binding = new ValuePair(recyclerView, 12, recyclerView)).j;
        // fails when the fragment is not attached to a context
        requireContext();
        content.setLayoutManager(new LinearLayoutManager(1));
        List elements = ThemeSettings.elements;
        Context context = requireContext();
        ListAdapter adapter = new ListAdapter(elements, context, 1);
        // Item clicks are routed back through this fragment via ListFragmentHost.
        adapter.host = new ListFragmentHost(this);
        ((RecyclerView)binding.j).setAdapter(adapter);
        // The returned root is read back from binding.i and checked for null before it goes to the
        // framework.
        RecyclerView root = (RecyclerView)this.binding.i;
        Check.checkExpr(root, "binding.root");
        return root;
    }
}
