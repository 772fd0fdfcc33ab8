package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' AdView (the banner): a load shows a plain placeholder of the
 * requested size, a solid box with the word "Ad", and then tells the listener it loaded. No
 * network.
 */
public class ModeIndex extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdEventListener adListener;

    public ModeIndex(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    /** Like the real banner, the result arrives later on the main thread. */
    public void load(AdLoadRequest request) {
        post(() -> {
            float density = getResources().getDisplayMetrics().density;
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(0xFFFFC107);
            removeAllViews();
            addView(placeholder, new LayoutParams(Math.round(adSize.width * density),
                    Math.round(adSize.height * density), Gravity.CENTER));
            if (adListener != null) {
                adListener.onLoaded();
            }
        });
    }
}
