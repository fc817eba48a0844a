// Stands in for the AdMob SDK's native ad: its assets, blank in a placeholder ad, and the listener
// a loaded one is handed to.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Concrete here, with public asset fields; the SDK's NativeAd is abstract.
 */
public class NativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public Double starRating;
    public Image icon;

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * Releases the ad's assets.
     */
    public void destroy() {
        headline = body = callToAction = advertiser = store = null;
        starRating = null;
        icon = null;
    }

    /**
     * An image asset of the ad, such as its icon.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
