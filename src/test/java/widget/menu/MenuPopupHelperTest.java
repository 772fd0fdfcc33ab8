/*
 * Tests MenuPopupHelper. helper() builds an activity with a 100 × 40 px anchor and creates the
 * helper, recording close callbacks in closed and counting dismissals. On a small display the
 * helper builds one StandardMenuPopup, reuses it and copies its settings onto it. On a large
 * display it builds a CascadingMenuPopup. show() places the window from the offsets and an
 * epicenter, and dismissing the window clears the helper's popup.
 */
package widget.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupHelperTest {
    private final List<MenuBuilder> closed = new ArrayList<>();
    private int dismissals;

    private MenuPopupHelper helper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TextView anchor = new TextView(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 40));
        activity.setContentView(root);
        // Idling lets the anchor be laid out at 100 × 40 px before any popup reads its width.
        shadowOf(Looper.getMainLooper()).idle();
        MenuPopupHelper helper = new MenuPopupHelper(activity,
                new MenuBuilder("Title", "One", "Two"), anchor, false);
        helper.callback = closed::add;
        helper.forceShowIcon = true;
        helper.gravity = Gravity.END;
        helper.dismissListener = () -> dismissals++;
        return helper;
    }

    @Test
    public void smallDisplayBuildsOneStandardPopupWithTheSettings() {
        MenuPopupHelper helper = helper();
        MenuPopup popup = helper.createPopup();
        assertTrue(popup instanceof StandardMenuPopup);
        // A second createPopup() returns the cached popup rather than building another.
        assertSame(popup, helper.createPopup());
        assertSame(helper.menu, popup.menu);
        assertSame(helper.anchorView, popup.anchorView);
        assertSame(helper.callback, popup.callback);
        assertTrue(popup.forceShowIcon);
        assertEquals(Gravity.END, popup.gravity);
        assertFalse(helper.isShowing());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void largeDisplayBuildsACascadingPopupGivenTheMenu() {
        MenuPopupHelper helper = helper();
        MenuPopup popup = helper.createPopup();
        assertTrue(popup instanceof CascadingMenuPopup);
        assertSame(helper.menu, popup.menu);
    }

    @Test
    public void showUsesOffsetsAndEpicenterAndDismissalClearsThePopup() {
        MenuPopupHelper helper = helper();
        helper.show(200, 30, true, true);
        MenuPopup popup = helper.popup;
        assertTrue(helper.isShowing());
        assertTrue(popup.showTitle);
        // End gravity moves x left by the anchor's width; the epicenter is 48dp wide at mdpi.
        assertEquals(100, popup.window.getHorizontalOffset());
        assertEquals(30, popup.window.getVerticalOffset());
        // The epicenter is a 48 × 48 square centred on the offset point (100, 30): 100 ± 24 by 30
        // ± 24.
        assertEquals(new Rect(76, 6, 124, 54), popup.window.getEpicenterBounds());

        // Dismissing the window directly, not through the helper, still clears the helper's popup
        // and calls the dismiss listener and the close callback once each.
        popup.window.dismiss();
        assertNull(helper.popup);
        assertFalse(helper.isShowing());
        assertEquals(1, dismissals);
        assertEquals(List.of(helper.menu), closed);
    }
}
