/*
 * Checks the interstitial cycle on ContentActivity. One ad is loaded at start, a back press shows
 * it as a dialog and clears the field, and dismissing the dialog loads a different ad.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.algosoftware.elementscodecalc.ui.ContentActivity;

import interstitial.FullScreenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Test
    public void leavingShowsTheStoredInterstitialThenLoadsANewOne() {
        ContentActivity activity = BannerTest.start(ContentActivity.class);
        FullScreenAd first = activity.interstitialAd;
        assertNotNull(first);

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals("Ad", ((TextView) content.getChildAt(0)).getText().toString());
        // The field is cleared when the ad is shown, so the shown ad is not kept for another show.
        assertNull(activity.interstitialAd);

        dialog.dismiss();
        // The replacement is loaded after dismissal, so the looper is idled before checking for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotNull(activity.interstitialAd);
        // assertNotSame shows that a new object is held, not the first one kept.
        assertNotSame(first, activity.interstitialAd);
    }
}
