// Stands in for the ad SDK's listener that reports an app-open ad load to the app's callback.
package app.media;

import ads.appopen.a_2;

public final class sm {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public sm(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
