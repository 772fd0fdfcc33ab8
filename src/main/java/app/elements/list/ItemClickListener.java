/*
 * Handles taps on list rows, with kind choosing the action. Kind 0 sends a VIEW intent for an app
 * item's url through the owning fragment's context, and kind 1 starts ContentActivity with type
 * Apps. Any other kind starts ContentActivity for a child item. ListAdapter builds one listener
 * per bound row and passes itself as owner, so each branch casts owner to ListAdapter and reads
 * its host, whose expected type differs by branch. A null host makes the tap do nothing.
 */
package app.elements.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import app.ads.ActivityRef;
import app.compat.ActivityStarter;
import app.core.Contexts;
import app.promo.AppItem;
import app.elements.model.ChildItem;
import app.elements.model.GroupItem;
import app.recycler.ListItemAdapter;
import app.state.Selection;
import checks.Check;

import com.algosoftware.elementscodecalc.ui.ContentActivity;

import elements.ui.AppListFragment;
import elements.ui.ListFragmentHost;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 for app entries, 1 for groups without children, anything else
     * for child cards; item must be the matching model class or the cast fails.
     */
    public final int kind; // type of associated item
    public final ListItemAdapter owner;
    public final Object item;

    public ItemClickListener(ListItemAdapter owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ListAdapter adapter = (ListAdapter) owner;
                AppItem appItem = (AppItem) item;
                Check.checkParameterIsNotNull(adapter, "this$0");
                Check.checkParameterIsNotNull(appItem, "$item");
                // For app rows the adapter's host must be a ListFragmentHost, whose fragment
                // supplies the context used to start the viewer.
                ListFragmentHost host = (ListFragmentHost) adapter.host;
                if (host != null) {
                    int mode = AppListFragment.initialIndex;
                    Fragment fragment = host.fragment;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(appItem.url));
                    // A fragment without a host is detached, so there is no context to start from
                    // and the tap throws IllegalStateException.
                    FragmentHostCallback fragmentHost = fragment.mHost;
                    if (fragmentHost == null) {
                        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                    }
                    Object lock = Contexts.lock;
                    ActivityStarter.startActivity(fragmentHost.mContext, intent, null);
                }
                break;
            }
            case 1: {
                ListAdapter adapter = (ListAdapter) owner;
                GroupItem groupItem = (GroupItem) item;
                Check.checkParameterIsNotNull(adapter, "this$0");
                Check.checkParameterIsNotNull(groupItem, "$item");
                // Group rows get this listener only when they have no children, and their
                // adapter's host must be an ActivityRef.
                ActivityRef ref = (ActivityRef) adapter.host;
                if (ref != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "Apps");
                    ref.activity.launchActivity(bundle, ContentActivity.class);
                }
                break;
            }
            default: {
                ListAdapter adapter = (ListAdapter) owner;
                ChildItem childItem = (ChildItem) item;
                Check.checkParameterIsNotNull(adapter, "this$0");
                Check.checkParameterIsNotNull(childItem, "$item");
                // Child cards live in a nested adapter whose host is a ParentRef to the group
                // adapter, so the activity is reached through the outer adapter's host.
                ParentRef parent = (ParentRef) adapter.host;
                if (parent != null) {
                    ActivityRef ref = (ActivityRef) parent.adapter.host;
                    if (ref != null) {
                        // The tapped child is stored in the shared Selection.child field before
                        // launch; the bundle carries only its type and title resource id.
                        Selection.child = childItem;
                        Bundle bundle = new Bundle();
                        bundle.putString("type", childItem.type);
                        bundle.putInt("title", childItem.titleRes);
                        ref.activity.launchActivity(bundle, ContentActivity.class);
                    }
                }
                break;
            }
        }
    }
}
