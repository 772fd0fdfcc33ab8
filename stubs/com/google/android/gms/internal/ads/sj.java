package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import interstitial.FullScreenAd;

import remote.RemoteFullScreenAd;

/**
 * Stand-in for Google Mobile Ads' interstitial implementation: shows a plain full-screen dialog with
 * the word "Ad" and reports shown, and dismissed when the dialog goes (back, or a tap on it).
 */
public final class sj extends FullScreenAd {
    public final RemoteFullScreenAd c = new RemoteFullScreenAd();

    @Override
    public void show(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFFFFC107);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (c.callback != null) {
                c.callback.dismissed();
            }
        });
        dialog.show();
        if (c.callback != null) {
            c.callback.shown();
        }
    }
}
