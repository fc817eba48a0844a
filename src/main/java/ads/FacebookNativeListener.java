/*
 * Receives native-ad callbacks from the Audience Network SDK and switches one slot between a
 * placeholder and an ad. On load it renders the ad into the container and hides the placeholder.
 * On error it hides the container and shows the placeholder again. The click, media and impression
 * callbacks do nothing, and owner only supplies the activity that rendering and the view
 * attributes need.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

public class FacebookNativeListener implements NativeAdListener {
    public final FacebookAds owner;
    public final int ctaColor;
    public final RelativeLayout placeholder;
    public final FrameLayout container;

    @Override
    public void onAdLoaded(Ad ad) {
        // The network renders the ad itself, with the screen's colour on its call-to-action button.
        View nativeAdView = NativeAdView.render(owner.activity, (NativeAdBase) ad,
                new NativeAdViewAttributes(owner.activity).setButtonColor(ctaColor));
        // Earlier views are cleared first, so a second load into the same container leaves one ad
        // view, not two.
        container.removeAllViews();
        container.addView(nativeAdView);
        placeholder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        container.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public FacebookNativeListener(FacebookAds owner, int ctaColor, RelativeLayout placeholder, FrameLayout container) {
        this.owner = owner;
        this.ctaColor = ctaColor;
        this.placeholder = placeholder;
        this.container = container;
    }
}
