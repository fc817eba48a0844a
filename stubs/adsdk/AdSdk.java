// Stands in for the ad SDK's static holder of the splash screen's ad objects, which the splash
// releases when it is destroyed. Nothing sets them yet.
package adsdk;

import admob.BannerView;

public final class AdSdk {
    public static Controller adController;
    public static BannerView adView;

    public interface Controller {
        void release();
    }
}
