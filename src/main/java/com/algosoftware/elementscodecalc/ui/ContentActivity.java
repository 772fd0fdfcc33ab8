/*
 * Reads "type" and "title" from the intent extras, titles the screen, and picks the fragment from
 * the type: the app list, a content page, or a calculator. The same extras then go to that
 * fragment. A banner is placed below it. Back and the up arrow offer the interstitial first, but
 * only when one is held in interstitialAd.
 */
package com.algosoftware.elementscodecalc.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import ads.AdLoadRequest;
import ads.ModeIndex;

import app.ads.BaseActivity;

import com.algosoftware.elementscodecalc.R;

import data.ThemeSettings;

import databinding.ActivityContentBinding;

import elements.ui.AppListFragment;
import elements.ui.ElementFragment;
import elements.ui.WebContentFragment;

import interstitial.FullScreenAd;

/**
 * Shows one type: the app list for "Apps", a page for a type with contents, else a calculator.
 * Leaving it shows the interstitial when one is loaded.
 */
public final class ContentActivity extends BaseActivity {
    public ModeIndex adView;
    public boolean adRequested;
    public ActivityContentBinding binding;
    public AdLoadRequest adRequest;
    public FullScreenAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "type" give an empty string, which is not "Apps" and, unless
        // contents has an entry under that key, leads to the calculator fragment.
        String type = extras != null ? extras.getString("type", "") : "";
        // 0 means no title resource was sent; the type string itself then becomes the title, such
        // as "ResColor".
        int titleRes = extras != null ? extras.getInt("title") : 0;
        if (titleRes != 0) {
            setTitle(titleRes);
        } else {
            setTitle(type);
        }
        Fragment fragment;
        if (type.equals("Apps")) {
            fragment = new AppListFragment();
        } else if (ThemeSettings.contents.containsKey(type)) {
            fragment = new WebContentFragment();
        } else {
            fragment = new ElementFragment();
        }
        // The received extras, null included, are handed on unchanged to showFragment together
        // with the chosen fragment.
        showFragment(R.id.container, fragment, extras);
        adView = placeBanner(binding.adContainerView, 1);
    }

    /**
     * Does nothing while interstitialAd is null.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow triggers the interstitial; every item, up included, still goes to the
        // superclass, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            showInterstitial();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is asked to show before closeScreen runs.
        showInterstitial();
        closeScreen();
    }
}
