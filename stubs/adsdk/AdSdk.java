// Stands in for the ad SDK's static holder of the splash screen's ad objects, which the splash
// releases when it is destroyed. Nothing sets them yet.
package adsdk;

import com.google.android.gms.ads.AdView;

public final class AdSdk {
    public static Controller adController;
    public static AdView adView;

    public interface Controller {
        void release();
    }
}
