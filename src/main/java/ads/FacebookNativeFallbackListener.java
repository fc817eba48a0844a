/*
 * A native-ad listener that renders loaded ads exactly as FacebookNativeListener does. On a load
 * error it hides the placeholder as well as the container, so the slot collapses to nothing
 * instead of falling back.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public final class FacebookNativeFallbackListener extends FacebookNativeListener {

    public FacebookNativeFallbackListener(FacebookAds owner, int ctaColor, RelativeLayout placeholder, FrameLayout container) {
        super(owner, ctaColor, placeholder, container);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Unlike FacebookNativeListener, a failure hides the placeholder as well, so nothing is
        // shown.
        container.setVisibility(View.GONE);
        placeholder.setVisibility(View.GONE);
    }
}
