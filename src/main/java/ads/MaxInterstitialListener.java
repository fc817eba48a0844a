/*
 * Interstitial listener for an AppLovinAds owner. Its only action is to start loading a new
 * interstitial whenever the shown one is hidden.
 */
package ads;

public final class MaxInterstitialListener implements com.applovin.mediation.MaxAdListener {
    public final AppLovinAds owner;

    @Override
    public void onAdLoaded(final com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdHidden(final com.applovin.mediation.MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        owner.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(final com.applovin.mediation.MaxAd ad) {
    }

    /**
     * This listener does not retry a failed load; its only load call is the one made after an ad
     * is hidden.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final com.applovin.mediation.MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(final com.applovin.mediation.MaxAd ad, final com.applovin.mediation.MaxError error) {
    }

    public MaxInterstitialListener(AppLovinAds owner) {
        this.owner = owner;
    }
}
