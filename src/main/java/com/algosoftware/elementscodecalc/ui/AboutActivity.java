/*
 * Builds the about screen from its binding, sets its title, then places a banner in the binding's
 * ad container and keeps the returned view in adView.
 */
package com.algosoftware.elementscodecalc.ui;

import android.os.Bundle;

import ads.ModeIndex;

import app.ads.BaseActivity;

import com.algosoftware.elementscodecalc.R;

import views.AboutBinding;

/** Shows the about text. */
public final class AboutActivity extends BaseActivity {
    public ModeIndex adView;
    public boolean adRequested;
    public AboutBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setTitle(R.string.menuAbout);
        // Runs after setContentView, so adContainerView is already part of the shown layout; this
        // screen passes 0.
        adView = placeBanner(binding.adContainerView, 0);
    }
}
