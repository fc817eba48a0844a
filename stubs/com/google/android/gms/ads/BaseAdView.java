// Stands in for the AdMob SDK's banner view base: it loads an ad for its unit id and reports the
// result to its listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The unset unit id "0" is unknown to the network and fails; any other unit serves a blank
     * placeholder of the banner's size. The listener is read when the result arrives.
     */
    public void loadAd(AdRequest request) {
        // Size and unit id go unchecked; AdMob throws when either is unset at loadAd.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) return;
            if ("0".equals(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No ad config for unit " + adUnitId));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(new View(getContext()), new LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density)));
            adListener.onAdLoaded();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
