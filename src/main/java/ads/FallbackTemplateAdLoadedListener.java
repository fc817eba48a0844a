/*
 * Receives a loaded Google native ad and shows it in a template view with the given call-to-action
 * color, replacing the placeholder. The controller keeps one native ad at a time: the previous ad
 * is destroyed before the new one is stored. An ad that arrives after the activity has started
 * finishing, or while it is being recreated, is destroyed without being shown.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.renmeno.arcad.tips.AdManager.NativeTemplates.TemplateView;

import templates.NativeTemplateStyle;

public final class FallbackTemplateAdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final AdController controller;
    public final TemplateView templateView;
    public final RelativeLayout placeholder;
    public final int ctaColor;

    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        try {
            if (!controller.activity.isFinishing() && !controller.activity.isChangingConfigurations()) {
                if (controller.nativeAd != null)
                    controller.nativeAd.destroy();
                controller.nativeAd = nativeAd;
                NativeTemplateStyle styles = new NativeTemplateStyle();
                templateView.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
                templateView.applyStyles(styles, ctaColor);
                templateView.setNativeAd(nativeAd);
            } else {
                // Once the activity is going away the ad is not stored, so it is destroyed here.
                nativeAd.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    public FallbackTemplateAdLoadedListener(AdController controller, TemplateView templateView, RelativeLayout placeholder, int ctaColor) {
        this.controller = controller;
        this.templateView = templateView;
        this.placeholder = placeholder;
        this.ctaColor = ctaColor;
    }
}
