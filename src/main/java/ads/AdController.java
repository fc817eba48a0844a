package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.ProgressDialog;

/**
 * Holds the ad state shared by the Admob listeners for one activity.
 */
public final class AdController {
    public final Activity activity;
    public interstitial.FullScreenAd interstitialAd;
    public RelativeLayout fallbackView;
    public RelativeLayout adContainer;
    public nativead.LoadedNativeAd nativeAd;
    public admob.BannerView bannerAdView;
    public ProgressDialog flowHelper;


    public AdController(Activity activity) {
        this.activity = activity;
        flowHelper = new ProgressDialog(activity);
    }

    public static admob.LoadRequest buildAdRequest() {
        admob.RequestSettings.Builder builder = sdk.AdsClient.getInstance().settings.toBuilder();
        // Sets a content rating of "MA" on a copy of the global settings before they are applied.
        builder.setContentRating("MA");
        config.AdsConfig.applySettings(new admob.RequestSettings(builder.childDirectedTag, builder.underAgeTag,
                builder.contentRating, builder.testDeviceIds));
        admob.LoadRequest.Builder builder2 = new admob.LoadRequest.Builder();
        // The request builder is left empty; the content rating comes from the global settings
        // applied above.
        return new admob.LoadRequest(builder2);
    }
}
