/*
 * Shows a loaded MAX native ad in a frame container in place of the placeholder, with a colored
 * rounded call-to-action button and a white rounded main view. Only one native ad is kept: the
 * previous one is destroyed through the owner's loader before the new ad replaces it. On failure
 * the container is hidden and the placeholder is shown again.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.renmeno.arcad.tips.R;

public final class MaxNativeLoadListener extends com.applovin.mediation.nativeAds.MaxNativeAdListener {
    public final AppLovinAds owner;
    public final int ctaColor;
    public final FrameLayout container;
    public final RelativeLayout placeholder;

    @Override
    public void onNativeAdLoaded(final com.applovin.mediation.nativeAds.MaxNativeAdView nativeAdView, final com.applovin.mediation.MaxAd ad) {
        // Cleanup any pre-existing native ad to prevent memory leaks.
        if (owner.nativeAd != null) {
            owner.nativeAdLoader.destroy(owner.nativeAd);
        }
        // Save ad for cleanup
        owner.nativeAd = ad;
        // An exception in the rounded styling falls back to a plain background color and a
        // drawable resource. An exception there is ignored, so the ad is still added to the
        // container.
        try {
            AppLovinAds.applyRoundedBackground(owner, nativeAdView.getCallToActionButton(), ctaColor);
            AppLovinAds.applyWhiteRoundedBackground(owner, nativeAdView.getMainView());
        } catch (Exception ignored) {
            try {
                nativeAdView.getCallToActionButton().setBackgroundColor(ctaColor);
                nativeAdView.getMainView().setBackgroundResource(R.drawable.costume_native_bg);
            } catch (Exception ignored2) {
            }
        }
        // Ten pixels of right padding on the options view group; the other three sides are zero.
        nativeAdView.getOptionsContentViewGroup().setPadding(0, 0, 10, 0);
        // Add ad view to view.
        container.removeAllViews();
        container.addView(nativeAdView);
        placeholder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final com.applovin.mediation.MaxError error) {
        container.setVisibility(View.GONE);
        // The placeholder takes the slot back, so the area is not left empty.
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdClicked(final com.applovin.mediation.MaxAd ad) {

    }

    public MaxNativeLoadListener(AppLovinAds owner, int ctaColor, FrameLayout container, RelativeLayout placeholder) {
        this.owner = owner;
        this.ctaColor = ctaColor;
        this.container = container;
        this.placeholder = placeholder;
    }
}
