/*
 * Audience Network banner listener for a FacebookAds owner: a load moves the owner's banner view
 * into its ad container and hides the fallback, and an error does the reverse.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {
    public final FacebookAds owner;

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            if (owner.bannerView != null) {
                // The banner is detached from any previous parent first, because addView throws
                // IllegalStateException for a view that already has a parent.
                if (owner.bannerView.getParent() != null) {
                    ((ViewGroup) owner.bannerView.getParent()).removeView(owner.bannerView);
                }
                owner.fallbackView.setVisibility(View.GONE);
                owner.adContainer.setVisibility(View.VISIBLE);
                owner.adContainer.removeAllViews();
                owner.adContainer.addView(owner.bannerView);
                owner.adContainer.invalidate();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        owner.fallbackView.setVisibility(View.VISIBLE);
        owner.adContainer.setVisibility(View.GONE);
    }

    /**
     * Clicks and impressions need no layout change, so these callbacks do nothing.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public FacebookBannerListener(FacebookAds owner) {
        this.owner = owner;
    }
}
