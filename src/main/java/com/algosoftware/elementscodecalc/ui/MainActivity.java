/*
 * Builds the launcher's list of groups, where each child pairs a calculator type with its title.
 * The list goes to a ListAdapter in a vertical RecyclerView. A consent update is then requested,
 * and the banner waits until continueLaunch is called back. On each resume the screen is recreated
 * if the app-wide theme changed. The menu opens the help, about and settings screens. Back may ask
 * for confirmation before leaving.
 */
package com.algosoftware.elementscodecalc.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.ModeIndex;

import app.ads.ActivityRef;
import app.ads.BaseActivity;
import app.ads.ConsentErrorListener;
import app.ads.ConsentInfoListener;
import app.elements.list.ListAdapter;
import app.elements.model.ChildItem;
import app.elements.model.GroupItem;

import com.algosoftware.elementscodecalc.R;

import consent.ConsentInfo;
import consent.ConsentPrompt;

import data.ThemeSettings;

import databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.Arrays;

/** The launcher: the groups of components with their calculators, and the app list. */
public final class MainActivity extends BaseActivity {
    public ModeIndex adView;
    public boolean adRequested;
    public ActivityMainBinding binding;
    public ConsentInfo consentInfo;
    public ConsentPrompt consentForm;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // the launcher has no screen to go up to
        if (supportActionBar() != null) {
            supportActionBar().setHomeAsUp(false);
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // group pairs types and titles by index, so each group must list them in the same order.
        // The apps group passes no types and gets an empty children list.
        ListAdapter adapter = new ListAdapter(Arrays.asList(
                group(R.drawable.group_resistors, R.string.groupResistors, new String[] {"ResColor", "ResSmd"},
                        R.string.titleResColor, R.string.titleResSmd),
                group(R.drawable.group_capacitors, R.string.groupCapacitors,
                        new String[] {"CapCeramic", "CapFilmColor", "CapFilm", "CapTantalColor", "CapTantalSmd"},
                        R.string.titleCapCeramic, R.string.titleCapFilmColor, R.string.titleCapFilm,
                        R.string.titleCapTantalColor, R.string.titleCapTantalSmd),
                group(R.drawable.group_inductors, R.string.groupInductors, new String[] {"IndColor", "IndSmd"},
                        R.string.titleIndColor, R.string.titleIndSmd),
                group(R.drawable.group_apps, R.string.groupApps, new String[0])), this, 2);
        // The adapter gets a reference to this activity as its host before it is attached to the
        // RecyclerView below.
        adapter.host = new ActivityRef(this);
        binding.groups.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        binding.groups.setAdapter(adapter);
        consentInfo = ConsentInfo.get(this);
        // continueLaunch is passed as a callback, so the banner is not placed in onCreate; it
        // appears only when consent handling calls continueLaunch.
        consentInfo.requestUpdate(this, this::continueLaunch, new ConsentInfoListener(this), new ConsentErrorListener());
    }

    /** A group with a child per type and title; the children show the group's icon. */
    private static GroupItem group(int iconRes, int titleRes, String[] types, int... titles) {
        // If titles is shorter than types this throws ArrayIndexOutOfBoundsException, and extra
        // titles are ignored. For example, the resistor group gets two children, ResColor and
        // ResSmd, each with the resistor icon and no html.
        ArrayList children = new ArrayList();
        for (int i = 0; i < types.length; i++) {
            children.add(new ChildItem(types[i], titles[i], iconRes, null));
        }
        return new GroupItem(iconRes, titleRes, children);
    }

    /** Recreates this screen with the chosen theme when that changed since it was made. */
    public void applyTheme() {
        // nightMode, inherited rather than declared here, is compared with
        // ThemeSettings.nightMode. Only a difference recreates the screen, so a resume with an
        // unchanged theme does no extra work.
        if (nightMode != ThemeSettings.nightMode) {
            recreate();
        }
    }

    /** Runs once the consent step is settled: sets up the banner. */
    public void continueLaunch() {
        // This screen passes 3. The other screens pass 0, 1, 2 and 4.
        adView = placeBanner(binding.adContainerView, 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // the theme may have been changed in the settings meanwhile
        applyTheme();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets Android display the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Help, About and Settings each start their screen with null as the first argument and
        // report the item handled. Any other id goes to the superclass, and its result is
        // returned.
        int id = item.getItemId();
        if (id == R.id.help) {
            launchActivity(null, HelpActivity.class);
        } else if (id == R.id.about) {
            launchActivity(null, AboutActivity.class);
        } else if (id == R.id.settings) {
            launchActivity(null, SettingsActivity.class);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Leaves at once, or after a confirmation when the confirm-exit setting is on. */
    @Override
    public void onBackPressed() {
        // The preference is read on every back press and defaults to false when never saved, so
        // plain back applies until the user turns confirmation on.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.prefConfirmExit), false)) {
            super.onBackPressed();
            return;
        }
        // OK finishes the activity. Cancel has no listener, so it only dismisses the dialog and
        // the screen stays.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exitQuestion)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
