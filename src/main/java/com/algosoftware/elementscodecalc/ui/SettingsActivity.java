package com.algosoftware.elementscodecalc.ui;

import android.os.Bundle;

import ads.ModeIndex;

import app.ads.AdLayoutListener;
import app.ads.BaseActivity;
import app.settings.SettingsFragment;

import com.algosoftware.elementscodecalc.R;

import data.ThemeSettings;

import databinding.ActivityContentBinding;

/** Shows the settings. */
public final class SettingsActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;

    public ModeIndex adView;
    public boolean adRequested;
    public ActivityContentBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        ThemeSettings.applyTheme(this);
        super.onCreate(bundle);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setTitle(R.string.settingsTitle);
        showFragment(R.id.container, new SettingsFragment(), null);
        adView = new ModeIndex(this);
        binding.adContainerView.addView(adView);
        binding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 4));
    }
}
