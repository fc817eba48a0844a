// Stands in for the AdMob SDK's app-open ad and its load callback.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    /** Told how an app-open ad load ended. */
    public abstract static class AppOpenAdLoadCallback {
    }
}
