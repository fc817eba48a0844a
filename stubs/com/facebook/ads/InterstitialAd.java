// Stands in for the Facebook Audience Network interstitial. Loads and shows report on the main
// thread; a show only reports the ad displayed and dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements Ad {
    public final String placementId;
    public LoadConfig<InterstitialAdListener> config;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<InterstitialAdListener> config) {
        this.config = config;
        loadAd();
    }

    /**
     * Loads again with the last config. The unset placement id "0" is unknown to the network and
     * fails; any other placement serves a blank ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener listener = config == null ? null : config.listener;
            if ("0".equals(placementId)) {
                if (listener != null) listener.onError(this, new AdError(1001, "No fill for placement " + placementId));
                return;
            }
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Uses up the loaded ad; returns false when none is loaded.
     */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.listener == null) return;
            config.listener.onInterstitialDisplayed(this);
            config.listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
