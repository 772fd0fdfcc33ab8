/*
 * Starts each screen and checks that its banner has the expected ad unit, an adaptive size taken
 * from its container, and a placeholder sized to match. It also checks that a later layout pass
 * loads nothing, and which load failures MainActivity logs. start() is shared with the other ad
 * tests in this package.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdEventListener;
import ads.LoadAdError;
import ads.ModeIndex;

import com.algosoftware.elementscodecalc.ui.AboutActivity;
import com.algosoftware.elementscodecalc.ui.ContentActivity;
import com.algosoftware.elementscodecalc.ui.HelpActivity;
import com.algosoftware.elementscodecalc.ui.MainActivity;
import com.algosoftware.elementscodecalc.ui.SettingsActivity;

import consent.ConsentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void everyScreenPlacesAndLoadsItsBannerOnce() {
        // stored consent, so the main screen sets up its banner at once
        ConsentInfo.get(RuntimeEnvironment.getApplication()).store(3);
        check(start(AboutActivity.class).adView, "YOUR_BANNER_AD_UNIT_ID_1");
        check(start(ContentActivity.class).adView, "YOUR_BANNER_AD_UNIT_ID_2");
        check(start(HelpActivity.class).adView, "YOUR_BANNER_AD_UNIT_ID_3");
        check(start(MainActivity.class).adView, "YOUR_BANNER_AD_UNIT_ID_4");
        check(start(SettingsActivity.class).adView, "YOUR_BANNER_AD_UNIT_ID_1");
    }

    @Test
    public void failedLoadIsLoggedOnlyForConfigErrors() {
        ConsentInfo.get(RuntimeEnvironment.getApplication()).store(3);
        AdEventListener listener = start(MainActivity.class).adView.adListener;
        // Both failures go to the same listener, but only the config error is expected in the log.
        listener.onLoadFailed(new LoadAdError("No fill"));
        listener.onLoadFailed(new LoadAdError("Invalid ad unit config"));
        // Exactly one LoadAdError line is logged, and it carries the message after the prefix, so
        // "No fill" leaves no line.
        assertEquals(1, ShadowLog.getLogsForTag("MainActivity").stream()
                .filter(log -> log.msg.startsWith("LoadAdError:")).count());
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.equals("LoadAdError:Invalid ad unit config")));
    }

    static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", "ResColor");
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs any posted work before the asserts.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void check(ModeIndex adView, String unitId) {
        // The banner's parent is taken to be the FrameLayout container it was placed in.
        FrameLayout container = (FrameLayout) adView.getParent();
        float density = adView.getResources().getDisplayMetrics().density;
        assertEquals(unitId, adView.adUnitId);
        // The width in dp is the container's pixel width divided by density and truncated by the
        // int cast: a 721 px container at density 2 gives 360.
        assertEquals((int) (container.getWidth() / density), adView.adSize.width);
        assertTrue(adView.adSize.adaptive);
        assertTrue(adView.adSize.height >= 50);
        TextView placeholder = (TextView) adView.getChildAt(0);
        assertEquals("Ad", placeholder.getText().toString());
        // The placeholder height turns the banner's dp height back into pixels with rounding: 50
        // dp at density 2.625 gives 131.
        assertEquals(Math.round(adView.adSize.height * density), placeholder.getLayoutParams().height);

        // a later layout pass loads nothing again
        int[] loads = new int[1];
        // A fresh listener that counts only onLoaded, attached after the first load, so any count
        // comes from the relayout below.
        adView.setAdListener(new Counter(loads));
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, loads[0]);
        // The same placeholder instance must remain, so the relayout did not rebuild the banner's
        // content.
        assertSame(placeholder, adView.getChildAt(0));
    }

    /**
     * Ignores every event but onLoaded, which bumps the shared one-element counter.
     */
    private static final class Counter extends AdEventListener {
        final int[] loads;

        Counter(int[] loads) {
            this.loads = loads;
        }

        @Override public void onClosed() { }
        @Override public void onLoadFailed(LoadAdError error) { }
        @Override public void onImpression() { }
        @Override public void onLoaded() { loads[0]++; }
        @Override public void onOpened() { }
        @Override public void onClicked() { }
    }
}
