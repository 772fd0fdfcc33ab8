package com.algosoftware.elementscodecalc;

import android.app.Application;

import data.ThemeSettings;

/** The application: reads the saved settings and builds the shared lists when the app starts. */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ThemeSettings.load(this);
    }
}
