/*
 * Holds the AppLovin MAX state for one activity: the interstitial, the banner, the native loader
 * and the current native ad, plus the ad and fallback layouts that the Max listeners switch
 * between. Constructing it starts the SDK if it is not yet initialized. Its two static helpers
 * give parts of a native ad view rounded backgrounds.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.ads.ProgressDialog;

import com.applovin.mediation.ads.MaxAdView;

public final class AppLovinAds {
    public final Activity activity;
    public com.applovin.mediation.ads.MaxInterstitialAd interstitialAd;
    public MaxAdView bannerView;
    public RelativeLayout fallbackView;
    public RelativeLayout adContainer;
    public com.applovin.mediation.nativeAds.MaxNativeAdLoader nativeAdLoader;
    public com.applovin.mediation.MaxAd nativeAd;

    public final ProgressDialog progressDialog;

    public AppLovinAds(Activity activityInstance) {
        activity = activityInstance;
        progressDialog = new ProgressDialog(activityInstance);
        // The SDK is set up only when not already initialized; the mediation provider is set
        // before initializeSdk, and both calls receive the application context rather than the
        // activity.
        if (!com.applovin.sdk.AppLovinSdk.getInstance(activity).isInitialized()) {
            com.applovin.sdk.AppLovinSdk.getInstance(activity.getApplicationContext()).setMediationProvider("max");
            com.applovin.sdk.AppLovinSdk.initializeSdk(activity.getApplicationContext(), new SdkInitListener());
        }
    }

    public static void applyRoundedBackground(AppLovinAds owner, Button button, int color) {
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        shape.setColor(color);
        // The eight values give the x and y radius of each corner in turn (top-left, top-right,
        // bottom-right, bottom-left), so all four corners round by 25 pixels.
        shape.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        button.setBackground(shape);
    }

    public static void applyWhiteRoundedBackground(AppLovinAds owner, View templateView) {
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        shape.setColor(android.graphics.Color.WHITE);
        shape.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        templateView.setBackground(shape);
    }

}
