// Stands in for the AdMob SDK's banner ad view.
package admob;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
