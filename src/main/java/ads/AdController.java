/*
 * Holds the Google Mobile Ads state for one activity: the loaded interstitial, the native ad and
 * the banner view, plus the two layouts that listeners switch between ad and fallback. Listeners
 * in this package read and replace these fields, and buildAdRequest supplies each request they
 * make.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.ProgressDialog;

public final class AdController {
    public final Activity activity;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public RelativeLayout fallbackView;
    public RelativeLayout adContainer;
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;
    public com.google.android.gms.ads.AdView bannerAdView;
    public ProgressDialog progressDialog;


    public AdController(Activity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
    }

    public static com.google.android.gms.ads.AdRequest buildAdRequest() {
        com.google.android.gms.ads.RequestConfiguration.Builder builder = sdk.AdsClient.getInstance().settings.toBuilder();
        // Caps ad content at the MA rating, then installs the copied settings as the global
        // request configuration, so every later request carries the cap, not just this one.
        builder.setMaxAdContentRating("MA");
        com.google.android.gms.ads.MobileAds.setRequestConfiguration(new com.google.android.gms.ads.RequestConfiguration(builder.childDirectedTag, builder.underAgeTag,
                builder.contentRating, builder.testDeviceIds));
        com.google.android.gms.ads.AdRequest.Builder builder2 = new com.google.android.gms.ads.AdRequest.Builder();
        return new com.google.android.gms.ads.AdRequest(builder2);
    }
}
