/*
 * Shows one component calculator as a grid of selectable bands, a result text and an SVG picture,
 * with one tab per value range. onCreateView finds the views, picks a BaseCalculator subclass from
 * the "type" argument, calls renderBands and then rebuilds the tabs from the calculator's ranges.
 * renderBands recreates every column and cell and ends with renderHeader, which recalculates the
 * result and image. A cell tap changes one band's selection, and a tab choice goes through
 * ValueHolder, which sets the range and reruns renderBands. binding and element must both be set
 * before either render method runs.
 */
package elements.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.algosoftware.elementscodecalc.R;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.material.tabs.TabLayout;

import app.capacitor.BaseCalculator;
import app.capacitor.CapFilmCalculator;
import app.capacitor.ComponentCode;
import app.capacitor.FilmCapacitorColor;
import app.capacitor.InductorColorCalculator;
import app.capacitor.Range;
import app.capacitor.ResistorCalc;
import app.capacitor.Result;
import app.capacitor.TantalumCapCalc;
import app.capacitor.TantalumCapacitorColor;
import checks.Check;
import databinding.FragmentContentBinding;
import tabs.Tab;
import tabs.TabView;
import util.ViewFinder;
import views.BandView;
import views.CellClickListener;
import views.CellView;

import java.util.ArrayList;

public final class ElementFragment extends Fragment implements CellClickListener
{
    /**
     * Assigned only in onCreateView, once all six required child views are found. Both render
     * methods read it.
     */
    public FragmentContentBinding binding;
    /**
     * Chosen in onCreateView from type. Every render and click path needs it to be non-null.
     */
    public BaseCalculator element;
    /**
     * The "type" argument, or "" when it is absent.
     */
    public String type = "";

    /**
     * Every CellView made by the last renderBands call, band by band, including cells that cannot
     * be clicked. onCellClick scans this list to restyle one band.
     */
    public final ArrayList cells = new ArrayList();

    /**
     * Rebuilds the band table from scratch, so it can be called again after a range change.
     */
    public final void renderBands()
    {
        // -1 is MATCH_PARENT. A weight of 1.0 gives each column the same share of the table.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
        // Old columns and cells are dropped first, so repeated calls do not stack columns or leave
        // stale cells in the list.
        binding.bandTable.removeAllViews();
        cells.clear();
        LinearLayout bandLayout;
        // This null check and the ones below guard the element field. lateinitError is given the
        // field's name, and the throw null after it stops execution from ever going on with a null
        // calculator.
        if (this.element == null)
        {
            Check.lateinitError("element");
            throw null;
        }

        // The optional header column starts with a BandView that holds the title row's place,
        // followed by one label per cell row.
        if (this.element.hasHeader)
        {
            bandLayout = new LinearLayout(this.getContext());
            bandLayout.setOrientation(LinearLayout.VERTICAL);
            bandLayout.setLayoutParams(params);
            bandLayout.addView(new BandView(this.requireContext()));
            if (this.element == null)
            {
                Check.lateinitError("element");
                throw null;
            }

            int i = 0;

            for (int cpb = this.element.cellsPerBand;i < cpb;++i)
            {
                // Indexes getColorNames() by cell row, so it must return at least cellsPerBand
                // entries. The last flag is true only when there are more than four bands.
                bandLayout.addView(new BandView(this.requireContext(), this.element.getColorNames()[i], this.element.bands.length > 4));
            }

            binding.bandTable.addView(bandLayout);
        }

        if (this.element == null)
        {
            Check.lateinitError("element");
            throw null;
        }

        int j = 0;

        // Adds one column per band: a title BandView, then cellsPerBand CellViews. For example, 3
        // bands with 4 cellsPerBand give 3 columns and 12 cells, plus the header column when
        // hasHeader is set.
        for (int bandCount = this.element.bands.length; j < bandCount; ++j)
        {
            bandLayout = new LinearLayout(this.getContext());
            bandLayout.setOrientation(LinearLayout.VERTICAL);
            bandLayout.setLayoutParams(params);
            Context context = this.requireContext();
            if (this.element == null)
            {
                Check.lateinitError("element");
                throw null;
            }

            bandLayout.addView(new BandView(context, this.element.bands[j].titleRes, this.element.bands.length > 4));
            int k = 0;
            if (this.element == null)
            {
                Check.lateinitError("element");
                throw null;
            }

            for (int cellCount = this.element.cellsPerBand; k < cellCount; ++k)
            {
                context = this.requireContext();
                if (this.element == null)
                {
                    Check.lateinitError("element");
                    throw null;
                }

                // Each cell gets the calculator and its band and row coordinates j and k.
                CellView cell = new CellView(context, this.element, j, k);
                if (this.element == null)
                {
                    Check.lateinitError("element");
                    throw null;
                }

                String[] labels = (String[])this.element.bands[j].labels;
                // Rows past the end of the band's labels array, or with a null label, stay as
                // inert filler. They get no listener and no selection state, but they are still
                // added so the grid rows line up.
                if (k < labels.length && labels[k] != null)
                {
                    cell.setOnCellClickListener(this);
                    if (this.element == null)
                    {
                        Check.lateinitError("element");
                        throw null;
                    }

                    // A cell is selected exactly when its row equals the band's stored
                    // selectedIndex. refresh redraws it in that state.
                    cell.setSelected(k == this.element.bands[j].selectedIndex);
                    cell.refresh();
                }

                bandLayout.addView(cell);
                this.cells.add(cell);
            }

            binding.bandTable.addView(bandLayout);
        }

        // The header is recalculated last, so the result matches the bands that were just rebuilt.
        this.renderHeader();
    }

    /**
     * Shows result.result in the top text. The bottom text is visible only when result.error is
     * non-null; otherwise it is GONE, so it leaves no empty gap. The picture is then replaced with
     * a fresh SVG from createImage.
     */
    public final void renderHeader()
    {
        if (this.element == null)
        {
            Check.lateinitError("element");
            throw null;
        }

        Result result = this.element.calculate();
        binding.valueTopTextView.setText(result.result);
        if (result.error != null)
        {
            binding.valueBottomTextView.setVisibility(View.VISIBLE);
            binding.valueBottomTextView.setText(result.error);
        }
        else
        {
            binding.valueBottomTextView.setVisibility(View.GONE);
        }

        if (this.element == null)
        {
            Check.lateinitError("element");
            throw null;
        }

        try
        {
            binding.elementImage.setSVG(this.element.createImage());
        }
        catch (SVGParseException e)
        {
            // SVGParseException is a checked exception, so it is rethrown as an
            // IllegalStateException. A malformed image therefore ends the call with a runtime
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** Makes the tapped cell its band's only selection and updates the result at once. */
    @Override
    public final void onCellClick(int band, int index)
    {
        // The model's selectedIndex is written first, so the cell refresh and renderHeader both
        // see it. Only cells of the clicked band are restyled: band 1, index 2 selects the row-2
        // cell of band 1, clears the other cells of band 1 and leaves every other band unchanged.
        this.element.bands[band].selectedIndex = index;
        for (Object item : this.cells)
        {
            CellView cell = (CellView)item;
            if (cell.band == band)
            {
                cell.setSelected(cell.index == index);
                cell.refresh();
            }
        }
        this.renderHeader();
    }

    /**
     * Each of the six child lookups must succeed. The nested ifs drop to the throw at the end on
     * the first missing view, and only after all six are found are the binding built and the
     * calculator chosen.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        Check.checkParam(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        // id is reassigned before each lookup, so after a failed lookup it still holds that view's
        // id.
        int id = R.id.bandTable;
        LinearLayout bandTableView = (LinearLayout)ViewFinder.findChildViewById(view, id);
        if(bandTableView != null)
        {
            id = R.id.elementImage;
            SVGImageView elementImageView = (SVGImageView)ViewFinder.findChildViewById(view, id);
            if(elementImageView != null)
            {
                id = R.id.resultLayout;
                LinearLayout resultLayoutView = (LinearLayout)ViewFinder.findChildViewById(view, id);
                if(resultLayoutView != null)
                {
                    id = R.id.tabLayout;
                    TabLayout tabLayoutView = (TabLayout)ViewFinder.findChildViewById(view, id);
                    if(tabLayoutView != null)
                    {
                        id = R.id.valueBottomTextView;
                        TextView valueBottomView = (TextView)ViewFinder.findChildViewById(view, id);
                        if(valueBottomView != null)
                        {
                            id = R.id.valueTopTextView;
                            TextView valueTopView = (TextView)ViewFinder.findChildViewById(view, id);
                            if(valueTopView != null)
                            {
                                this.binding = new FragmentContentBinding((LinearLayout)view, bandTableView, elementImageView, resultLayoutView, tabLayoutView, valueBottomView, valueTopView);
                                // With no arguments bundle or no "type" key, type becomes "" and
                                // the chain below falls through to its default calculator.
                                BaseBundle arguments = this.mArguments;
                                String typeArgument;
                                if(arguments != null)
                                {
                                    typeArgument = arguments.getString("type");
                                }
                                else
                                {
                                    typeArgument = null;
                                }

                                this.type = typeArgument != null?typeArgument:"";
                                Context context = requireContext();
                                Check.checkParam(this.type, "type");
                                // type is matched as an exact string. Any value not listed,
                                // including "", reaches the final else and gets the same
                                // ResistorCalc(context, 0) as "ResColor".
                                if(Check.areEqual(this.type, "ResColor"))
                                {
                                    // ResistorCalc with 0 is the colour-band variant and 1 the SMD
                                    // variant; ComponentCode uses 1 for inductors and 0 for
                                    // ceramic capacitors.
                                    this.element = new ResistorCalc(context, 0);
                                }
                                else if(Check.areEqual(this.type, "ResSmd"))
                                {
                                    this.element = new ResistorCalc(context, 1);
                                }
                                else if(Check.areEqual(this.type, "IndColor"))
                                {
                                    this.element = new InductorColorCalculator(context);
                                }
                                else if(Check.areEqual(this.type, "IndSmd"))
                                {
                                    this.element = new ComponentCode(context, 1);
                                }
                                else if(Check.areEqual(this.type, "CapCeramic"))
                                {
                                    this.element = new ComponentCode(context, 0);
                                }
                                else if(Check.areEqual(this.type, "CapFilmColor"))
                                {
                                    this.element = new FilmCapacitorColor(context);
                                }
                                else if(Check.areEqual(this.type, "CapFilm"))
                                {
                                    this.element = new CapFilmCalculator(context);
                                }
                                else if(Check.areEqual(this.type, "CapTantalColor"))
                                {
                                    this.element = new TantalumCapacitorColor(context);
                                }
                                else if(Check.areEqual(this.type, "CapTantalSmd"))
                                {
                                    this.element = new TantalumCapCalc(context);
                                }
                                else
                                {
                                    this.element = new ResistorCalc(context, 0);
                                }

                                // Titles the tabs already in the inflated tabLayout from
                                // element.ranges, index for index, so ranges needs at least
                                // getTabCount() entries. These tabs are removed again after
                                // renderBands below.
                                int i = 0;
                                int tabCount = binding.tabLayout.getTabCount();
                                if(tabCount > 0)
                                {
                                    do
                                    {
                                        if(this.element == null)
                                        {
                                            Check.lateinitError("element");
                                            throw null;
                                        }

                                        CharSequence title = this.getResources().getText(this.element.ranges[i].name);
                                        Check.checkExpr(title, "getText(element.ranges[i].name)");
                                        TabLayout tabLayout = binding.tabLayout;
                                        Tab tab;
                                        // A position outside the layout's tab list gives a null
                                        // tab, which is skipped.
                                        if(i >= 0)
                                        {
                                            if(i < tabLayout.getTabCount())
                                            {
                                                tab = (Tab)tabLayout.tabs.get(i);
                                            }
                                            else
                                            {
                                                tab = null;
                                            }
                                        }
                                        else
                                        {
                                            tab = null;
                                        }

                                        if(tab != null)
                                        {
                                            // The title becomes the tab's accessibility text only
                                            // when the tab has no content description of its own
                                            // and the title is not empty.
                                            if(TextUtils.isEmpty(tab.contentDesc) && !TextUtils.isEmpty(title))
                                            {
                                                tab.view.setContentDescription(title);
                                            }
                                            tab.text = title;
                                            TabView currentView = tab.view;
                                            if(currentView != null)
                                            {
                                                currentView.update();
                                            }
                                        }

                                        ++i;
                                    }
                                    while(i < tabCount);
                                }

                                // The band table is built before the tab strip. removeAllTabs then
                                // clears the inflated tabs, so the strip ends up with exactly one
                                // tab per range.
                                this.renderBands();
                                binding.tabLayout.removeAllTabs();
                                if(this.element == null)
                                {
                                    Check.lateinitError("element");
                                    throw null;
                                }

                                Range[] ranges = this.element.ranges;
                                // A calculator with zero or one range gets no tabs, and the strip
                                // is hidden in the else branch.
                                if(ranges.length > 1)
                                {
                                    int rangeCount = ranges.length;
                                    // Each range gets a new tab, titled the same way as the loop
                                    // above, appended at the end, selected when needed, and paired
                                    // with a listener.
                                    for(int index = 0; index < rangeCount; ++index)
                                    {
                                        if(this.element == null)
                                        {
                                            Check.lateinitError("element");
                                            throw null;
                                        }

                                        CharSequence title = this.getResources().getText(this.element.ranges[index].name);
                                        Check.checkExpr(title, "getText(element.ranges[i].name)");
                                        Tab tab = binding.tabLayout.newTab();
                                        if(TextUtils.isEmpty(tab.contentDesc) && !TextUtils.isEmpty(title))
                                        {
                                            tab.view.setContentDescription(title);
                                        }
                                        tab.text = title;
                                        TabView currentView = tab.view;
                                        if(currentView != null)
                                        {
                                            currentView.update();
                                        }

                                        // insert the tab at the end and renumber the tabs after it
                                        TabLayout tabLayout = binding.tabLayout;
                                        ArrayList tabList = tabLayout.tabs;
                                        // wasEmpty records whether this is the first tab added,
                                        // which decides the automatic selection further down.
                                        boolean wasEmpty = tabList.isEmpty();
                                        int position = tabList.size();
                                        if(tab.parent != tabLayout)
                                        {
                                            // A tab from binding.tabLayout.newTab() passes this
                                            // parent check. A tab made by another TabLayout is
                                            // rejected.
                                            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                                        }
                                        tab.position = position;
                                        tabList.add(position, tab);
                                        int newSize = tabList.size();
                                        int selectedIndex = -1;
                                        // position equals the old list size, so no tabs come after
                                        // the new one. The loop does nothing, and selectedIndex is
                                        // still -1 when it is stored in indicatorPosition.
                                        for(int next = position + 1; next < newSize; next++)
                                        {
                                            if(((Tab)tabList.get(next)).position == tabLayout.indicatorPosition)
                                            {
                                                selectedIndex = next;
                                            }
                                            ((Tab)tabList.get(next)).position = next;
                                        }
                                        tabLayout.indicatorPosition = selectedIndex;
                                        TabView tabView = tab.view;
                                        // The new tab view starts neither selected nor activated.
                                        // selectTab below is what marks a tab as chosen.
                                        tabView.setSelected(false);
                                        tabView.setActivated(false);
                                        int tabPosition = tab.position;
                                        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT. In fixed mode
                                        // with fill gravity each tab gets width 0 and weight 1, so
                                        // N tabs split the strip equally; otherwise a tab keeps
                                        // its natural width with no weight.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
                                        float weight;
                                        if(tabLayout.mode == TabLayout.MODE_FIXED && tabLayout.tabGravity == TabLayout.GRAVITY_FILL)
                                        {
                                            params.width = 0;
                                            weight = 1.0F;
                                        }
                                        else
                                        {
                                            params.width = -2;
                                            weight = 0.0F;
                                        }
                                        params.weight = weight;
                                        // The view is inserted at tab.position, so the strip's
                                        // child order matches the tabs list.
                                        tabLayout.slidingTabIndicator.addView(tabView, tabPosition, params);
                                        // The first tab appended is selected at once, even when
                                        // rangeIndex points to a later tab.
                                        if(wasEmpty)
                                        {
                                            TabLayout parent = tab.parent;
                                            if(parent == null)
                                            {
                                                throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                            }
                                            parent.selectTab(tab);
                                        }

                                        if(this.element == null)
                                        {
                                            Check.lateinitError("element");
                                            throw null;
                                        }

                                        // When the loop reaches the calculator's rangeIndex, the
                                        // tab just appended at that position is selected. For
                                        // example, with 4 ranges and rangeIndex 2, tab 0 is
                                        // selected on the first pass and tab 2 on the third, and
                                        // tab 3 is added without changing the selection.
                                        if(index == this.element.rangeIndex)
                                        {
                                            TabLayout selectedLayout = binding.tabLayout;
                                            Tab defaultTab;
                                            if(index >= 0)
                                            {
                                                if(index < selectedLayout.getTabCount())
                                                {
                                                    defaultTab = (Tab)selectedLayout.tabs.get(index);
                                                }
                                                else
                                                {
                                                    defaultTab = null;
                                                }
                                            }
                                            else
                                            {
                                                defaultTab = null;
                                            }

                                            if(defaultTab != null)
                                            {
                                                TabLayout parent = defaultTab.parent;
                                                if(parent == null)
                                                {
                                                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                                }
                                                parent.selectTab(defaultTab);
                                            }
                                        }

                                        // A ValueHolder for this fragment is added to the selected
                                        // listeners, so a later tab choice calls setRange with the
                                        // tab's position and reruns renderBands. It is registered
                                        // after this pass's selectTab calls, so the first pass
                                        // selects tab 0 before any listener exists.
                                        TabLayout listenerLayout = binding.tabLayout;
                                        ValueHolder listener = new ValueHolder(this);
                                        ArrayList listeners = listenerLayout.selectedListeners;
                                        if(!listeners.contains(listener))
                                        {
                                            listeners.add(listener);
                                        }
                                    }
                                }
                                else
                                {
                                    binding.tabLayout.setVisibility(View.GONE);
                                }

                                LinearLayout root = this.binding.root;
                                Check.checkExpr(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. id is then the missing view's id, and its
        // resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
