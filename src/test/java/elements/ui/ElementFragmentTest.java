/*
 * Drives ElementFragment for the "ResColor" type inside a bare activity. open() attaches the
 * fragment with its type argument into a FrameLayout, and cell() and value() read the band cells
 * and the top value text back out. The first test checks that a tap moves the selection and
 * updates the value, and that picking the six-band tab rebuilds the table. The second test checks
 * that a cell with no text changes nothing when tapped.
 */
package elements.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tabs.Tab;
import views.CellView;

@RunWith(RobolectricTestRunner.class)
public class ElementFragmentTest {

    private static ElementFragment open(String type) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Bundle args = new Bundle();
        args.putString("type", type);
        ElementFragment fragment = new ElementFragment();
        fragment.attach(activity, container, args);
        return fragment;
    }

    private static CellView cell(ElementFragment fragment, int band, int index) {
        // Cells are stored band after band in one flat list, so band 1, index 0 sits at position
        // cellsPerBand.
        return (CellView)fragment.cells.get(band * fragment.element.cellsPerBand + index);
    }

    private static String value(ElementFragment fragment) {
        return fragment.binding.valueTopTextView.getText().toString();
    }

    @Test
    public void tapsAndTabsUpdateTheResistorScreen() {
        ElementFragment fragment = open("ResColor");
        TabLayout tabs = fragment.binding.tabLayout;
        assertEquals(4, tabs.getTabCount());
        assertTrue(((Tab)tabs.tabs.get(1)).view.isSelected());
        assertEquals(4, fragment.element.bands.length);

        // starts at yellow, violet, red: 47 × 100 Ω; a red first digit makes it 27 × 100 Ω
        assertTrue(value(fragment), value(fragment).contains("4.7 kΩ"));
        cell(fragment, 0, 2).performClick();
        assertTrue(value(fragment), value(fragment).contains("2.7 kΩ"));
        assertTrue(cell(fragment, 0, 2).isSelected());
        // Index 4, yellow, held the starting selection; the tap must clear the old cell as well as
        // mark the new one.
        assertFalse(cell(fragment, 0, 4).isSelected());
        assertEquals(2, fragment.element.bands[0].selectedIndex);

        // the six-band tab rebuilds the table: the colour-name column plus six band columns
        tabs.selectTab((Tab)tabs.tabs.get(3));
        assertEquals(6, fragment.element.bands.length);
        assertFalse(((Tab)tabs.tabs.get(1)).view.isSelected());
        assertEquals(7, fragment.binding.bandTable.getChildCount());
        assertEquals(6 * fragment.element.cellsPerBand, fragment.cells.size());
        // Brown (1), black (0), black (0) as the digits and black as a multiplier of 1 give 100 ×
        // 1 = 100 Ω; the last two bands keep their starting choices.
        cell(fragment, 0, 1).performClick();
        cell(fragment, 1, 0).performClick();
        cell(fragment, 2, 0).performClick();
        cell(fragment, 3, 0).performClick();
        assertTrue(value(fragment), value(fragment).contains("100 Ω"));
    }

    @Test
    public void unlabeledCellIgnoresTaps() {
        ElementFragment fragment = open("ResColor");
        CellView blank = null;
        // Takes the first cell with no text; the test assumes the table has one, since a null here
        // would fail at the band lookup below.
        for (Object item : fragment.cells) {
            if (((CellView)item).getText().length() == 0) {
                blank = (CellView)item;
                break;
            }
        }
        int selected = fragment.element.bands[blank.band].selectedIndex;
        String shown = value(fragment);

        // performClick() returns false when no click listener ran, so the blank cell has none
        // attached.
        assertFalse(blank.performClick());
        assertFalse(blank.isSelected());
        assertEquals(selected, fragment.element.bands[blank.band].selectedIndex);
        assertEquals(shown, value(fragment));
    }
}
