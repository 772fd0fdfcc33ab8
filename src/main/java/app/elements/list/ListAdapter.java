/*
 * Serves one of three row kinds to a RecyclerView, fixed per adapter by viewType: 0 shows
 * ChildItem cards, 1 shows AppItem rows that are either category headers or app entries, and any
 * other value shows GroupItem cards. A group with children embeds a nested adapter of kind 0 whose
 * host is a ParentRef back to this adapter, which is how child taps reach the outer host. Each
 * bound row gets an ItemClickListener carrying its model; the public host is read only at tap
 * time.
 */
package app.elements.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.algosoftware.elementscodecalc.R;

import java.util.List;

import app.databinding.AppItemBinding;
import app.promo.AppItem;
import app.elements.model.ChildItem;
import app.elements.model.GroupItem;
import databinding.ItemChildBinding;
import app.recycler.ListItemAdapter;
import app.recycler.ListItemHolder;
import checks.Check;
import databinding.ItemGroupBinding;
import util.ViewFinder;

public final class ListAdapter extends ListItemAdapter {

    // click target; its type depends on viewType
    public Object host;
    /**
     * Fixed row kind for the whole adapter; it drives every switch below and the layout inflated,
     * regardless of the viewType RecyclerView passes in.
     */
    public final int viewType;
    /**
     * Element class must match viewType (ChildItem, AppItem or GroupItem), since binding casts
     * each element without checking.
     */
    public final List items;
    public final Context context;

    /**
     * Each branch runs the same checks and keeps the list as given, not a copy, together with the
     * context.
     */
    public ListAdapter(List data, Context context, int viewType) {
        this.viewType = viewType;
        if (viewType != 1) {
            if (viewType != 2) {
                Check.checkParameterIsNotNull(data, "data");
                Check.checkParameterIsNotNull(context, "context");

                items = data;
                this.context = context;
                return;
            }
            Check.checkParameterIsNotNull(data, "data");
            Check.checkParameterIsNotNull(context, "context");

            items = data;
            this.context = context;
            return;
        }
        Check.checkParameterIsNotNull(data, "data");
        Check.checkParameterIsNotNull(context, "context");

        items = data;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Row count is the list size for every kind, so an empty list shows no rows.
        switch (viewType) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(ListItemHolder holder, int position) {
        // Fills a holder made by onCreateViewHolder of this same adapter; the holder and item
        // casts rely on both coming from one viewType.
        switch (viewType) {
            case 0: {
                final ChildViewHolder holder1 = (ChildViewHolder) holder;
                final ChildItem item = (ChildItem) items.get(position);
                // Taps on the card use listener kind 2, which routes to the child branch of
                // ItemClickListener.
                final ItemChildBinding binding = holder1.binding;
                ((TextView) binding.titleTextView).setText(context.getText(item.titleRes));
                // A child without an icon keeps whatever image the layout or a recycled holder
                // already shows.
                Integer iconRes = item.iconRes;
                if (iconRes != null) {
                    ((ImageView) binding.imageView).setImageResource(iconRes);
                }
                ((CardView) binding.root).setOnClickListener(new ItemClickListener(this, item, 2));
                break;
            }
            case 1: {
                final AppViewHolder holder1 = (AppViewHolder) holder;
                final AppItem item = (AppItem) items.get(position);
                // found marks the row as a category header: header text and delimiter shown, app
                // layout gone; otherwise the reverse, so a recycled holder gets all three
                // visibilities reset either way.
                boolean header = item.found;
                final AppItemBinding binding = holder1.binding;
                if (header) {
                    ((TextView) binding.headerTextView).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.appItemLayout).setVisibility(View.GONE);
                    ((View) binding.delimiter).setVisibility(View.VISIBLE);
                    Integer headerTextRes = item.categoryRes;
                    // Header rows depend on categoryRes; if it is null, binding throws before
                    // setText.
                    Check.checkNotNull(headerTextRes);
                    ((TextView) binding.headerTextView).setText(headerTextRes.intValue());
                } else {
                    ((TextView) binding.headerTextView).setVisibility(View.GONE);
                    ((LinearLayout) binding.appItemLayout).setVisibility(View.VISIBLE);
                    ((View) binding.delimiter).setVisibility(View.GONE);
                    // App entries need non-null icon and description resources or binding throws;
                    // only the link button, not the whole row, opens the app's url through
                    // listener kind 0.
                    Integer iconRes = item.iconRes;
                    Check.checkNotNull(iconRes);
                    ((ImageView) binding.imageView).setImageResource(iconRes);
                    ((TextView) binding.nameTextView).setText(item.title);
                    Integer titleRes = item.descriptionRes;
                    Check.checkNotNull(titleRes);
                    ((TextView) binding.descTextView).setText(titleRes.intValue());
                    ((ImageView) binding.linkButton).setOnClickListener(new ItemClickListener(this, item, 0));
                }
                break;
            }
            default: {
                final GroupViewHolder holder1 = (GroupViewHolder) holder;
                GroupItem item = (GroupItem) items.get(position);
                final ItemGroupBinding binding = holder1.binding;
                // Icon and title are bound first; whether children is empty then decides between
                // expanding inline and acting as a link.
                binding.imageView.setImageResource(item.iconRes);
                binding.nameTextView.setText(context.getText(item.titleRes));
                List children = item.children;
                ImageView arrowImageView = binding.arrowImageView;
                // With children, the arrow is made invisible but keeps its space, and the children
                // appear in a vertical nested list.
                if (!children.isEmpty()) {
                    arrowImageView.setVisibility(View.INVISIBLE);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
                    // A fresh nested adapter is built on every bind, using kind 0 so it renders
                    // this group's children as ChildItem cards.
                    ListAdapter adapter = new ListAdapter(children, context, 0);
                    binding.recyclerView.setAdapter(adapter);
                    // Set after attaching, which is enough because child listeners read the host
                    // only when tapped; the ParentRef lets them climb to this adapter's host.
                    adapter.host = new ParentRef(this);
                } else {
                    // A group with no children shows its arrow and opens content on a tap anywhere
                    // in rootLayout, via listener kind 1.
                    arrowImageView.setVisibility(View.VISIBLE);
                    binding.rootLayout.setOnClickListener(new ItemClickListener(this, item, 1));
                }
                break;
            }
        }
    }

    @Override
    public final ListItemHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflates the layout for this adapter's kind and looks up each required child view; the
        // first one missing is named in a NullPointerException.
        switch (this.viewType) {
            case 0: {
                Check.checkParameterIsNotNull(parent, "parent");
                View view = LayoutInflater.from(context).inflate(R.layout.item_child, parent, false);
                // id holds the view to report if the lookup chain stops. It starts at rootLayout
                // because a missing rootLayout leaves the chain without reassigning it; e.g. arrow
                // and image found, rootLayout absent, so the message names rootLayout.
                int id = R.id.rootLayout;
                ImageView arrowImageView = (ImageView) ViewFinder.findChildViewById(view, R.id.arrowImageView);
                if (arrowImageView != null) {
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        RelativeLayout rootLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rootLayout);
                        if (rootLayout != null) {
                            // Moved to titleTextView just before that lookup, so a missing title
                            // is the one reported.
                            id = R.id.titleTextView;
                            TextView titleTextView = (TextView) ViewFinder.findChildViewById(view, R.id.titleTextView);
                            if (titleTextView != null) {
                                final ItemChildBinding binding = new ItemChildBinding((CardView) view, arrowImageView, imageView, rootLayout, titleTextView);
                                return new ChildViewHolder(binding);
                            }
                        }
                    } else {
                        id = R.id.imageView;
                    }
                } else {
                    id = R.id.arrowImageView;
                }

                // Reached only after some lookup returned null; getResourceName turns the recorded
                // id into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1: {
                Check.checkParameterIsNotNull(parent, "parent");
                View view = LayoutInflater.from(context).inflate(R.layout.cell_app, parent, false);
                // Starts as nameTextView because that is the only lookup whose failure leaves id
                // unchanged; every other failing lookup sets its own id in the else branches.
                int id = R.id.nameTextView;
                LinearLayout appItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.appItemLayout);
                if (appItemLayout != null) {
                    View delimiter = ViewFinder.findChildViewById(view, R.id.delimiter);
                    if (delimiter != null) {
                        TextView descTextView = (TextView) ViewFinder.findChildViewById(view, R.id.descTextView);
                        if (descTextView != null) {
                            TextView headerTextView = (TextView) ViewFinder.findChildViewById(view, R.id.headerTextView);
                            if (headerTextView != null) {
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
                                if (imageView != null) {
                                    ImageView linkButton = (ImageView) ViewFinder.findChildViewById(view, R.id.linkButton);
                                    if (linkButton != null) {
                                        TextView nameTextView = (TextView) ViewFinder.findChildViewById(view, R.id.nameTextView);
                                        if (nameTextView != null) {
                                            // With all seven views found, the binding keeps them
                                            // so binding can switch between header and entry
                                            // layouts without new lookups.
                                            final AppItemBinding binding = new AppItemBinding((FrameLayout) view, appItemLayout, delimiter, descTextView, headerTextView, imageView, linkButton, nameTextView);
                                            return new AppViewHolder(binding);
                                        }
                                    } else {
                                        id = R.id.linkButton;
                                    }
                                } else {
                                    id = R.id.imageView;
                                }
                            } else {
                                id = R.id.headerTextView;
                            }
                        } else {
                            id = R.id.descTextView;
                        }
                    } else {
                        id = R.id.delimiter;
                    }
                } else {
                    id = R.id.appItemLayout;
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            default: {
                Check.checkParameterIsNotNull(parent, "parent");
                View view = LayoutInflater.from(context).inflate(R.layout.item_group, parent, false);
                // Covers a missing nameTextView; once that view is found, id moves to
                // recyclerView, and to rootLayout if only rootLayout is absent.
                int id = R.id.nameTextView;
                ImageView arrowImageView = (ImageView) ViewFinder.findChildViewById(view, R.id.arrowImageView);
                if (arrowImageView != null) {
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        TextView nameTextView = (TextView) ViewFinder.findChildViewById(view, R.id.nameTextView);
                        if (nameTextView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                LinearLayout rootLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.rootLayout);
                                if (rootLayout != null) {
                                    final ItemGroupBinding binding = new ItemGroupBinding((CardView) view, arrowImageView, imageView, nameTextView, recyclerView, rootLayout);
                                    return new GroupViewHolder(binding);
                                }
                                id = R.id.rootLayout;
                            }
                        }
                    } else {
                        id = R.id.imageView;
                    }
                } else {
                    id = R.id.arrowImageView;
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }
}
