// Stands in for AppLovin MAX's native ad loader: it loads a native ad for its unit id and reports it
// with its rendered view on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.List;

public final class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;
    /**
     * Ads loaded and not yet destroyed.
     */
    public final List<MaxAd> ads = new ArrayList<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The unset unit id "0" is unknown to the network and fails; any other unit serves a blank ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if ("0".equals(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No ad for unit " + adUnitId));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId);
            ads.add(ad);
            listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        });
    }

    public void destroy(MaxAd ad) {
        ads.remove(ad);
    }

    /**
     * Releases every ad and stops reporting.
     */
    public void destroy() {
        ads.clear();
        listener = null;
    }
}
