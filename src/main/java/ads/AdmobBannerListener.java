/*
 * Banner listener for an AdController: a failed load shows the fallback layout, and a successful
 * one moves the controller's banner view into the ad container.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

public final class AdmobBannerListener extends com.google.android.gms.ads.AdListener {
    public final AdController controller;

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        super.onAdFailedToLoad(error);
        controller.fallbackView.setVisibility(View.VISIBLE);
        controller.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Any exception while swapping views is swallowed, which leaves the layouts as they were
        // when it was thrown.
        try {
            if (controller.bannerAdView != null) {
                // A view can have only one parent, so the banner is detached first; adding it
                // while it is still attached would make addView throw IllegalStateException.
                if (controller.bannerAdView.getParent() != null) {
                    ((ViewGroup) controller.bannerAdView.getParent()).removeView(controller.bannerAdView);
                }
                controller.fallbackView.setVisibility(View.GONE);
                controller.adContainer.setVisibility(View.VISIBLE);
                controller.adContainer.removeAllViews();
                controller.adContainer.addView(controller.bannerAdView);
                controller.adContainer.invalidate();
            }
        } catch (Exception ignored) {
        }
    }

    public AdmobBannerListener(AdController controller) {
        this.controller = controller;
    }
}
