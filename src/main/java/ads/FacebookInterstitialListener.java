package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookAds owner;

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed: load the next one
        owner.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad loaded callback
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Interstitial ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    public FacebookInterstitialListener(FacebookAds owner) {
        this.owner = owner;
    }
}
