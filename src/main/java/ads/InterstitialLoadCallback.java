/*
 * Stores each interstitial loaded for the controller, or null on failure. On success it attaches a
 * FullScreenCallback that keeps this callback's ad unit for the next load.
 */
package ads;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final String adUnitId;
    public final AdController controller;

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        controller.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        controller.interstitialAd = interstitialAd;

        // Passing this callback lets the full-screen callback reach both the controller and the ad
        // unit id after a dismissal.
        controller.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this));
    }

    public InterstitialLoadCallback(AdController controller, String adUnitId) {
        super();
        this.controller = controller;
        this.adUnitId = adUnitId;
    }
}
