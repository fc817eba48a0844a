// Stands in for the AdMob SDK's native ad: its assets, blank in a placeholder ad, and the listener
// a loaded one is handed to.
package nativead;

import app.media.d40;

public class LoadedNativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public Double starRating;
    public d40 icon;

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

    public d40 getIcon() {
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

    public interface OnLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd nativeAd);
    }
}
