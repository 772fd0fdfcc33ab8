/*
 * Hosts the settings fragment in the shared content layout under the settings title, with a banner
 * placed below it using 4.
 */
package com.algosoftware.elementscodecalc.ui;

import android.os.Bundle;

import ads.ModeIndex;

import app.ads.BaseActivity;
import app.settings.SettingsFragment;

import com.algosoftware.elementscodecalc.R;

import databinding.ActivityContentBinding;

/** Shows the settings. */
public final class SettingsActivity extends BaseActivity {
    public ModeIndex adView;
    public boolean adRequested;
    public ActivityContentBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setTitle(R.string.settingsTitle);
        // The fragment gets null arguments, unlike the help and content screens, which pass a
        // Bundle.
        showFragment(R.id.container, new SettingsFragment(), null);
        adView = placeBanner(binding.adContainerView, 4);
    }
}
