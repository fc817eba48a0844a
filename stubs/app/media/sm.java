// Stands in for the ad SDK's listener that reports an app-open ad load to the app's callback.
package app.media;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class sm {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public sm(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
