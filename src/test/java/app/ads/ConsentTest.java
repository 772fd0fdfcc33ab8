/*
 * Covers the consent form when MainActivity starts. The first start shows a non-cancelable form
 * and holds the banner back until the form is answered. A stored answer skips the form, and
 * loading the form again does not block the banner.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import com.algosoftware.elementscodecalc.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void firstStartShowsTheFormAndAnsweringContinues() {
        MainActivity activity = BannerTest.start(MainActivity.class);
        assertEquals(2, activity.consentInfo.status());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // There is no banner yet; it is set up only after consent is answered.
        assertNull(activity.adView);

        answer(activity);
        assertEquals(3, activity.consentInfo.status());
        assertFalse(dialog.isShowing());
        assertNotNull(activity.adView);
    }

    @Test
    public void secondStartShowsNoForm() {
        // The first launch's answer is stored, so the second launch skips the form and the only
        // dialog shown is the first one's.
        answer(BannerTest.start(MainActivity.class));
        MainActivity second = BannerTest.start(MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(second.adView);
    }

    @Test
    public void aFormShownTwiceStillContinuesTheLaunch() {
        MainActivity activity = BannerTest.start(MainActivity.class);
        // Calling onFormLoaded again with the same form leaves one shown dialog and still ends
        // with a banner.
        new ConsentInfoListener(activity).onFormLoaded(activity.consentForm);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(activity.adView);
    }

    private static void answer(MainActivity activity) {
        ((Button) activity.consentForm.contentView.getChildAt(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
