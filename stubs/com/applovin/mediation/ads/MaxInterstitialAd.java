// Stands in for AppLovin MAX's interstitial. Loads and shows report on the main thread; a show
// only reports the ad displayed and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    /**
     * The loaded ad waiting to be shown, or null.
     */
    public MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * The unset unit id "0" is unknown to the network and fails; any other unit serves a blank ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("0".equals(adUnitId)) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(204, "No ad for unit " + adUnitId));
                return;
            }
            ad = new MaxAd(adUnitId);
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /**
     * Uses up the loaded ad; without one the display fails.
     */
    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (shown == null) {
                listener.onAdDisplayFailed(null, new MaxError(-24, "No ad is ready"));
            } else {
                listener.onAdDisplayed(shown);
                listener.onAdHidden(shown);
            }
        });
    }
}
