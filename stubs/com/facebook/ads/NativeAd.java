// Stands in for the Facebook Audience Network native ad: it loads for its placement id and reports
// the result to the config's listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAd extends NativeAdBase {
    public final String placementId;
    public boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    /**
     * The unset placement id "0" is unknown to the network and fails; any other placement serves a
     * blank ad. A destroyed ad reports nothing.
     */
    public void loadAd(LoadConfig<NativeAdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || config.listener == null) return;
            if ("0".equals(placementId)) {
                config.listener.onError(this, new AdError(1001, "No fill for placement " + placementId));
                return;
            }
            config.listener.onAdLoaded(this);
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
