/*
 * Holds the Audience Network ad objects of one activity, which other code fills in, together with
 * a progress dialog tied to that activity. The constructor calls initialize on the application
 * context only while isInitialized reports false, so building several instances does not start the
 * SDK again.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.ProgressDialog;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Holds the Facebook ad state of one activity, as AppLovinAds does for AppLovin.
 */
public final class FacebookAds {
    public final Activity activity;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public AdView bannerView;
    public RelativeLayout fallbackView;
    public RelativeLayout adContainer;
    public com.facebook.ads.NativeAd nativeAd;

    public final ProgressDialog progressDialog;

    public FacebookAds(Activity activityInstance) {
        activity = activityInstance;
        progressDialog = new ProgressDialog(activityInstance);
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity.getApplicationContext());
        }
    }
}
