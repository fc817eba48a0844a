/*
 * When a native template ad fails to load, hides the template view and shows the fallback
 * container in its place.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.renmeno.arcad.tips.AdManager.NativeTemplates.TemplateView;

public final class AdmobTemplateFailedListener extends com.google.android.gms.ads.AdListener {
    public final TemplateView templateView;
    public final RelativeLayout fallbackContainer;

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        super.onAdFailedToLoad(error);
        // Neither view is detached or cleared, so a later successful load can make the template
        // visible again.
        templateView.setVisibility(View.GONE);
        fallbackContainer.setVisibility(View.VISIBLE);
    }

    public AdmobTemplateFailedListener(TemplateView templateView, RelativeLayout fallbackContainer) {
        this.templateView = templateView;
        this.fallbackContainer = fallbackContainer;
    }
}
