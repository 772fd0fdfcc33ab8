/*
 * Base for the app's screens. It applies the stored night mode before a screen is built, shows an
 * up arrow that closes the screen, and keeps the screen on when the settings say so. It also
 * provides banner placement, banner sizing and animated navigation. placeBanner adds an ad view
 * and registers an AdLayoutListener, which calls getAdSize once the container is laid out.
 * closeScreen and launchActivity use opposite slide animations, so moving forward and moving back
 * look mirrored.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import ads.BannerSize;
import ads.ModeIndex;

import checks.Check;

import com.algosoftware.elementscodecalc.R;
import com.google.android.gms.internal.ads.vr;

import compat.ActionBarHost;
import compat.CachedInstance;
import compat.ToolbarActivity;

import java.util.List;

import data.ThemeSettings;

public abstract class BaseActivity extends ToolbarActivity {
    public BaseActivity() {
        super();
    }

    /** The night mode (ThemeSettings.nightMode) this screen was made with. */
    public int nightMode;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The chosen theme goes into the screen's configuration before its theme and views are
        // made; UI_MODE_NIGHT_UNDEFINED keeps the system's.
        nightMode = ThemeSettings.nightMode;
        Configuration override = new Configuration();
        override.uiMode = nightMode;
        applyOverrideConfiguration(override);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBarHost actionBar = this.supportActionBar();
        if (actionBar != null) {
            // The up arrow is shown only when the screen has an action bar; pressing it is handled
            // in onOptionsItemSelected.
            actionBar.setHomeAsUp(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Check.requireParam(item, "item");
        // The up arrow closes the screen with the back animation instead of the default up
        // navigation; all other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            closeScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        List themes = ThemeSettings.themes;
        // The setting is read on every resume, so a change to keepScreenOn made on another screen
        // takes effect when this one returns.
        if(ThemeSettings.keepScreenOn){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Returns an adaptive banner size in dp for the container's width, with a height set by banner
     * aspect ratios and limited by the screen height. Example: a 1080 px wide container at density
     * 2.75 gives 392 dp; 392 is not above 432, so the height is round(392 / 320 * 50) = 61, which
     * lies within 50 to 90, giving 392 x 61.
     */
    public final BannerSize getAdSize(FrameLayout adContainerView) {
        boolean widthUnknown;
        float width = (float) adContainerView.getWidth();
        if (width == 0.0f) {
            widthUnknown = true;
        } else {
            widthUnknown = false;
        }
        // Fall back to the window width when the container has not been measured yet
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            Check.requireValue(currentWindowMetrics, "windowManager.currentWindowMetrics");
            Rect bounds = currentWindowMetrics.getBounds();
            Check.requireValue(bounds, "windowMetrics.bounds");
            if (widthUnknown) {
                width = (float) bounds.width();
            }
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            if (widthUnknown) {
                width = (float) widthPixels;
            }
        }
        float density = this.getResources().getDisplayMetrics().density;
        // Converts pixels to dp and truncates: 1080 / 2.75 = 392.7 becomes 392.
        int adWidth = (int) (width / density);
        BannerSize adSize = BannerSize.DEFAULT;
        CachedInstance adsCache = vr.b;
        // The application context's resources are preferred; the activity's own resources are used
        // when there is no application context.
        Resources resources = (this.getApplicationContext() != null ? this.getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded. It stays -1 when the resources, the metrics or the
            // configuration is missing, and that selects FALLBACK below.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        if (screenHeight == -1) {
            adSize = BannerSize.FALLBACK;
        } else {
            // Banner height is capped at 15% of the screen height and 90dp, and is at least 50dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int height;
            // Width bands pick the height. For example, 700 dp is above 655 and gives round(700 /
            // 728 * 90) = 87 before the cap.
            if (adWidth > 655) {
                height = Math.round((((float) adWidth) / 728.0f) * 90.0f);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((((float) adWidth) / 468.0f) * 60.0f);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((((float) adWidth) / 320.0f) * 50.0f);
            }
            // On a short screen the cap can fall below 50: a screen 300 dp tall gives round(45) =
            // 45, and Math.max still yields 50.
            adSize = new BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        // The adaptive flag is set on every path, FALLBACK included.
        adSize.adaptive = true;
        return adSize;
    }

    public final void closeScreen() {
        // finish comes first, and the transition override then sets the slide-out animation for
        // this close.
        finish();
        this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Puts a banner into the container; AdLayoutListener sets it up and loads it on the first
     * layout pass of the screen with the given index.
     */
    public final ModeIndex placeBanner(FrameLayout adContainerView, int screenIndex) {
        ModeIndex adView = new ModeIndex(this);
        adContainerView.addView(adView);
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, screenIndex));
        return adView;
    }

    public final void launchActivity(Bundle extras, Class toClass) {
        // Extras are optional; with null the intent carries none. The target class is resolved
        // against the application context.
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setClass(this.getApplicationContext(), toClass);
        startActivity(intent);
        this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
