package ads;

public final class InterstitialLoadCallback extends interstitial.FullScreenAdLoadCallback {
    public final String adUnitId;
    public final AdController controller;

    @Override
    public void onAdFailedToLoad(admob.LoadError adError) {
        controller.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        // Gives the ad its callback so dismissing it starts the next load with the same unit id.
        controller.interstitialAd = (interstitial.FullScreenAd) interstitialAd;

        controller.interstitialAd.setCallback(new FullScreenCallback(this));
    }

    public InterstitialLoadCallback(AdController controller, String adUnitId) {
        super();
        this.controller = controller;
        this.adUnitId = adUnitId;
    }
}
