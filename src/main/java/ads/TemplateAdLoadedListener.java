/*
 * Puts a freshly loaded Google native ad into a template view, hides the placeholder and styles
 * the template with the call-to-action color. The controller holds a single native ad, destroying
 * the old one before storing the new one. A load that completes while the activity is finishing or
 * changing configuration is destroyed at once instead.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.renmeno.arcad.tips.AdManager.NativeTemplates.TemplateView;

import templates.NativeTemplateStyle;

public final class TemplateAdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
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
                // Styles are applied before the ad is set. Any exception is swallowed by the
                // surrounding catch, which can leave the template visible with the placeholder
                // already hidden.
                templateView.applyStyles(styles, ctaColor);
                templateView.setNativeAd(nativeAd);
            } else {
                nativeAd.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    public TemplateAdLoadedListener(AdController controller, TemplateView templateView, RelativeLayout placeholder, int ctaColor) {
        this.controller = controller;
        this.templateView = templateView;
        this.placeholder = placeholder;
        this.ctaColor = ctaColor;
    }
}
