/*
 * Sets up and loads the banner of one screen once that screen's views are laid out, and for the
 * content screen also starts loading an interstitial. BaseActivity.placeBanner creates one
 * listener per banner, passing the activity and a screen index. onGlobalLayout picks a branch by
 * that index and casts the activity to the matching screen class. Each branch shares state with
 * its activity: it reads adView and binding, and sets adRequested so that later layout passes skip
 * setup. Within a branch the steps run in a fixed order: ad unit id, then size from the measured
 * container, then the load request.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ads.AdLoadRequest;
import ads.ModeIndex;

import checks.Check;

import com.algosoftware.elementscodecalc.ui.AboutActivity;
import com.algosoftware.elementscodecalc.ui.ContentActivity;
import com.algosoftware.elementscodecalc.ui.HelpActivity;
import com.algosoftware.elementscodecalc.ui.MainActivity;
import com.algosoftware.elementscodecalc.ui.SettingsActivity;

import compat.RequestConfig;

import databinding.ActivityContentBinding;
import databinding.ActivityMainBinding;

import interstitial.FullScreenAd;

import views.AboutBinding;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chooses the screen: 0 About, 1 Content, 2 Help, 3 Main, and any other value Settings. If the
     * index does not match the activity's class, the cast in onGlobalLayout throws
     * ClassCastException.
     */
    public final int screenIndex;
    public final BaseActivity activity;

    public AdLayoutListener(BaseActivity baseActivity, int index) {
        super();
        this.screenIndex = index;
        this.activity = baseActivity;
    }

    @Override
    public final void onGlobalLayout() {
        int index = this.screenIndex;
        BaseActivity baseActivity = this.activity;
        // This is called on every global layout pass while the listener stays registered, and each
        // branch does its work only while its adRequested flag is false.
        switch (index) {
            case 0: {
                AboutActivity aboutActivity = (AboutActivity) baseActivity;
                // The activity comes from the constructor and is checked for null under the name
                // this$0 before use.
                Check.requireParam(aboutActivity, "this$0");
                // Only set up the banner on the first layout pass
                if (!aboutActivity.adRequested) {
                    // The flag is set before any step that can throw, so a failed setup, such as a
                    // null binding, is not retried on a later pass.
                    aboutActivity.adRequested = true;
                    ModeIndex modeIndex = aboutActivity.adView;
                    // Each use of adView is null-checked on its own; with a null adView the branch
                    // still builds a request but loads nothing.
                    if (modeIndex != null) {
                        modeIndex.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                    }
                    ModeIndex modeIndex2 = aboutActivity.adView;
                    if (modeIndex2 != null) {
                        AboutBinding aboutBinding = aboutActivity.binding;
                        if (aboutBinding == null) {
                            // A null binding is reported through failUninitialized, and the throw
                            // ends the branch before any load.
                            Check.failUninitialized("binding");
                            throw null;
                        }
                        // Taking the size after layout lets getAdSize read the container's real
                        // width; a width of 0 would make it fall back to the window width.
                        FrameLayout frameLayout = (FrameLayout) aboutBinding.adContainerView;
                        Check.requireValue(frameLayout, "binding.adContainerView");
                        modeIndex2.setAdSize(aboutActivity.getAdSize(frameLayout));
                    }
                    // Each branch builds a fresh request from RequestConfig(11) for its banner.
                    RequestConfig requestConfig = new RequestConfig(11);
                    AdLoadRequest adRequest = new AdLoadRequest(requestConfig);
                    ModeIndex modeIndex3 = aboutActivity.adView;
                    if (modeIndex3 != null) {
                        modeIndex3.load(adRequest);
                    }
                }
                return;
            }
            case 1: {
                ContentActivity contentActivity = (ContentActivity) baseActivity;
                Check.requireParam(contentActivity, "this$0");
                // Same banner steps as case 0, with its own unit id and the container from an
                // ActivityContentBinding, followed by an interstitial load.
                if (!contentActivity.adRequested) {
                    contentActivity.adRequested = true;
                    ModeIndex modeIndex = contentActivity.adView;
                    if (modeIndex != null) {
                        modeIndex.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
                    }
                    ModeIndex modeIndex2 = contentActivity.adView;
                    if (modeIndex2 != null) {
                        ActivityContentBinding activityContentBinding = contentActivity.binding;
                        if (activityContentBinding == null) {
                            Check.failUninitialized("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = activityContentBinding.adContainerView;
                        Check.requireValue(frameLayout, "binding.adContainerView");
                        modeIndex2.setAdSize(contentActivity.getAdSize(frameLayout));
                    }
                    RequestConfig requestConfig = new RequestConfig(11);
                    // The request is also stored on the activity, because
                    // InterstitialCallback.onDismissed reuses contentActivity.adRequest to load
                    // the next interstitial.
                    AdLoadRequest adRequest = contentActivity.adRequest = new AdLoadRequest(requestConfig);
                    ModeIndex modeIndex3 = contentActivity.adView;
                    if (modeIndex3 != null) {
                        modeIndex3.load(adRequest);
                    }
                    // The field is read back here and was just assigned, so the interstitial uses
                    // the same request the activity holds.
                    AdLoadRequest storedRequest = contentActivity.adRequest;
                    if (storedRequest == null) {
                        Check.failUninitialized("adRequest");
                        throw null;
                    }
                    // InterstitialLoadCallback stores the loaded ad in
                    // contentActivity.interstitialAd, or clears that field on failure.
                    FullScreenAd.load(contentActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", storedRequest, new InterstitialLoadCallback(contentActivity));
                }
                return;
            }
            case 2: {
                // Help follows the same steps as About, reading the container from an
                // ActivityContentBinding.
                HelpActivity helpActivity = (HelpActivity) baseActivity;
                Check.requireParam(helpActivity, "this$0");
                if (!helpActivity.adRequested) {
                    helpActivity.adRequested = true;
                    ModeIndex modeIndex = helpActivity.adView;
                    if (modeIndex != null) {
                        modeIndex.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_3");
                    }
                    ModeIndex modeIndex2 = helpActivity.adView;
                    if (modeIndex2 != null) {
                        ActivityContentBinding activityContentBinding = helpActivity.binding;
                        if (activityContentBinding == null) {
                            Check.failUninitialized("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = activityContentBinding.adContainerView;
                        Check.requireValue(frameLayout, "binding.adContainerView");
                        modeIndex2.setAdSize(helpActivity.getAdSize(frameLayout));
                    }
                    RequestConfig requestConfig = new RequestConfig(11);
                    AdLoadRequest adRequest = new AdLoadRequest(requestConfig);
                    ModeIndex modeIndex3 = helpActivity.adView;
                    if (modeIndex3 != null) {
                        modeIndex3.load(adRequest);
                    }
                }
                return;
            }
            case 3: {
                // Main also gets an AdLoadListener, attached after load is called; it only logs
                // load failures whose message contains "config".
                MainActivity mainActivity = (MainActivity) baseActivity;
                Check.requireParam(mainActivity, "this$0");
                if (!mainActivity.adRequested) {
                    mainActivity.adRequested = true;
                    ModeIndex modeIndex = mainActivity.adView;
                    if (modeIndex != null) {
                        modeIndex.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_4");
                    }
                    ModeIndex modeIndex2 = mainActivity.adView;
                    if (modeIndex2 != null) {
                        ActivityMainBinding mainBinding = mainActivity.binding;
                        if (mainBinding == null) {
                            Check.failUninitialized("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = mainBinding.adContainerView;
                        Check.requireValue(frameLayout, "binding.adContainerView");
                        modeIndex2.setAdSize(mainActivity.getAdSize(frameLayout));
                    }
                    RequestConfig requestConfig = new RequestConfig(11);
                    AdLoadRequest adRequest = new AdLoadRequest(requestConfig);
                    ModeIndex modeIndex3 = mainActivity.adView;
                    if (modeIndex3 != null) {
                        modeIndex3.load(adRequest);
                    }
                    ModeIndex modeIndex4 = mainActivity.adView;
                    if (modeIndex4 != null) {
                        modeIndex4.setAdListener(new AdLoadListener());
                    }
                }
                return;
            }
            default: {
                // Any index other than 0 to 3 lands here, so the cast assumes a SettingsActivity;
                // it uses the same unit id string as the About branch.
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                Check.requireParam(settingsActivity, "this$0");
                if (!settingsActivity.adRequested) {
                    settingsActivity.adRequested = true;
                    ModeIndex modeIndex = settingsActivity.adView;
                    if (modeIndex != null) {
                        modeIndex.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                    }
                    ModeIndex modeIndex2 = settingsActivity.adView;
                    if (modeIndex2 != null) {
                        ActivityContentBinding activityContentBinding = settingsActivity.binding;
                        if (activityContentBinding == null) {
                            Check.failUninitialized("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = activityContentBinding.adContainerView;
                        Check.requireValue(frameLayout, "binding.adContainerView");
                        modeIndex2.setAdSize(settingsActivity.getAdSize(frameLayout));
                    }
                    RequestConfig requestConfig = new RequestConfig(11);
                    AdLoadRequest adRequest = new AdLoadRequest(requestConfig);
                    ModeIndex modeIndex3 = settingsActivity.adView;
                    if (modeIndex3 != null) {
                        modeIndex3.load(adRequest);
                    }
                }
                return;
            }
        }
    }
}
