// Stands in for AppLovin MAX's banner view: it loads an ad for its unit id and reports the result
// to its listener on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public final class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public final Map<String, String> extraParameters = new HashMap<>();
    public MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * The unset unit id "0" is unknown to the network and fails; any other unit serves a blank
     * placeholder filling the view.
     */
    public void loadAd() {
        // Loads once; a MAX banner refreshes itself on a timer by default.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if ("0".equals(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No ad for unit " + adUnitId));
                return;
            }
            removeAllViews();
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded(new MaxAd(adUnitId));
        });
    }

    /** Drops the shown ad and reports no more loads. */
    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
