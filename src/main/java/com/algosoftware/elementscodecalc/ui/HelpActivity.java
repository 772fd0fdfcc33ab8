/*
 * Shows the help page in the shared content layout. It hosts the same page fragment that
 * ContentActivity uses for types with contents, but fixes the type to "Help" instead of reading it
 * from the intent.
 */
package com.algosoftware.elementscodecalc.ui;

import android.os.Bundle;

import ads.ModeIndex;

import app.ads.BaseActivity;

import com.algosoftware.elementscodecalc.R;

import databinding.ActivityContentBinding;

import elements.ui.WebContentFragment;

/** Shows the help page. */
public final class HelpActivity extends BaseActivity {
    public ModeIndex adView;
    public boolean adRequested;
    public ActivityContentBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setTitle(R.string.menuHelp);
        // Only "type" is set. "Help" is the key under which ThemeSettings.load stores the help
        // page in contents.
        Bundle arguments = new Bundle();
        arguments.putString("type", "Help");
        showFragment(R.id.container, new WebContentFragment(), arguments);
        adView = placeBanner(binding.adContainerView, 2);
    }
}
