/*
 * Failure listener for a native template load: it hides the template view and reveals the fallback
 * container.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.renmeno.arcad.tips.AdManager.NativeTemplates.TemplateView;

public final class FallbackTemplateFailedListener extends com.google.android.gms.ads.AdListener {
    public final TemplateView templateView;
    public final RelativeLayout fallbackContainer;

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        super.onAdFailedToLoad(error);
        // Only visibility changes; the template keeps whatever ad it already holds.
        templateView.setVisibility(View.GONE);
        fallbackContainer.setVisibility(View.VISIBLE);
    }

    public FallbackTemplateFailedListener(TemplateView templateView, RelativeLayout fallbackContainer) {
        this.templateView = templateView;
        this.fallbackContainer = fallbackContainer;
    }
}
