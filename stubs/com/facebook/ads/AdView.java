// Stands in for the Facebook Audience Network banner view: it loads an ad for its placement id and
// reports the result to the config's listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public LoadConfig<AdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    /**
     * The unset placement id "0" is unknown to the network and fails; any other placement serves a
     * blank placeholder of the banner's height.
     */
    public void loadAd(LoadConfig<AdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || config.listener == null) return;
            if ("0".equals(placementId)) {
                config.listener.onError(this, new AdError(1001, "No fill for placement " + placementId));
                return;
            }
            removeAllViews();
            int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, height));
            config.listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
