/*
 * Full-screen callback attached to each loaded Google interstitial. It clears the controller's
 * interstitial when the ad is dismissed or cannot be shown, and after a dismissal it starts
 * loading the next ad for the same ad unit.
 */
package ads;

public final class FullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialLoadCallback loadListener;


    @Override
    public void onAdDismissedFullScreenContent() {
        AdController controller = loadListener.controller;
        // The field stays null until the new load completes, which is how callers can tell that no
        // ad is ready.
        controller.interstitialAd = null;
        String adUnitId = loadListener.adUnitId;
        // Load the next ad
        com.google.android.gms.ads.interstitial.InterstitialAd.load(controller.activity.getApplicationContext(), adUnitId, AdController.buildAdRequest()
                , new InterstitialLoadCallback(controller, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        loadListener.controller.interstitialAd = null;
    }

    public FullScreenCallback(InterstitialLoadCallback listener) {
        loadListener = listener;
    }
}
