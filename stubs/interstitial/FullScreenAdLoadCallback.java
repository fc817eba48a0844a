// Stands in for the AdMob SDK's interstitial load callback.
package interstitial;

import admob.LoadError;

public abstract class FullScreenAdLoadCallback {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
