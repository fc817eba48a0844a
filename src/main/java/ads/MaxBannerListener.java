/*
 * MAX banner listener for an AppLovinAds owner. A loaded ad moves the owner's banner view into the
 * ad container at full width and at the adaptive banner height, hiding the fallback. A failed load
 * shows the fallback and hides the container. The remaining callbacks do nothing.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

public final class MaxBannerListener implements com.applovin.mediation.MaxAdViewAdListener {
    public final AppLovinAds owner;

    @Override
    public void onAdLoaded(final com.applovin.mediation.MaxAd ad) {
        if (owner.bannerView != null) {
            // A view can have only one parent, so the banner is detached before it is added;
            // otherwise addView throws IllegalStateException.
            if (owner.bannerView.getParent() != null) {
                ((ViewGroup) owner.bannerView.getParent()).removeView(owner.bannerView);
            }
            owner.fallbackView.setVisibility(View.GONE);
            owner.adContainer.setVisibility(View.VISIBLE);
            owner.adContainer.removeAllViews();
            // The adaptive size is in dp and is converted to pixels for the layout params; for
            // example, a 50 dp height at a density of 2.0 gives 100 pixels.
            int heightPx = com.applovin.sdk.AppLovinSdkUtils.dpToPx(owner.activity.getApplicationContext(), com.applovin.mediation.MaxAdFormat.BANNER.getAdaptiveSize(owner.activity).getHeight());
            android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, heightPx);
            owner.bannerView.setLayoutParams(params);
            owner.bannerView.setExtraParameter("adaptive_banner", "true");
            owner.adContainer.addView(owner.bannerView);
            owner.adContainer.invalidate();
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final com.applovin.mediation.MaxError error) {
        owner.fallbackView.setVisibility(View.VISIBLE);
        owner.adContainer.setVisibility(View.GONE);
    }

    /**
     * Display, click, hide, expand, collapse and display-failure events change no layout, so these
     * are empty.
     */
    @Override
    public void onAdDisplayed(final com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdClicked(final com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdHidden(final com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdExpanded(final com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(final com.applovin.mediation.MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final com.applovin.mediation.MaxAd ad, final com.applovin.mediation.MaxError error) {
    }

    public MaxBannerListener(AppLovinAds owner) {
        this.owner = owner;
    }
}
