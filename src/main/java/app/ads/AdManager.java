/*
 * Sends banner, interstitial and native ad requests to AdMob, AppLovin MAX or Facebook. The
 * network for each format and every ad unit id come from strings in PreferenceStore. Each show
 * method finds views in the activity, stores them and the new ad object on that network's helper,
 * and starts a load whose listener carries on from there. destroyBanner, destroyNative and
 * launchInterstitial later read those helper fields, so an interstitial can be shown only after
 * showInterstitial has loaded one; otherwise the intent starts at once. The interstitial call
 * counter is static and shared by every AdManager.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.renmeno.arcad.tips.AdManager.NativeTemplates.TemplateView;
import com.renmeno.arcad.tips.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.BaseAdView;

import ads.AdController;
import ads.AdmobBannerListener;
import ads.AdmobTemplateFailedListener;
import ads.AppLovinAds;
import ads.FacebookAds;
import ads.FacebookBannerListener;
import ads.FacebookInterstitialListener;
import ads.FacebookNativeFallbackListener;
import ads.FacebookNativeListener;
import ads.FacebookShowAction;
import ads.FallbackTemplateAdLoadedListener;
import ads.FallbackTemplateFailedListener;
import ads.InterstitialLoadCallback;
import ads.MaxBannerListener;
import ads.MaxInterstitialListener;
import ads.MaxNativeLoadFallbackListener;
import ads.MaxNativeLoadListener;
import ads.ShowAdAction;
import ads.StartActivityAction;
import ads.TemplateAdLoadedListener;

import app.media.Logger;
import app.media.NativeOptionsParcel;

import app.emulator.PreferenceStore;

public final class AdManager {
    /**
     * Counts showInterstitialEvery calls since the last launched ad, across all instances, and is
     * reset to 0 whenever the ad path runs.
     */
    public static int interstitialCount;
    public final PreferenceStore prefs;
    public final int adInterval;
    public AdController admobAds;
    public FacebookAds facebookAds;
    public AppLovinAds applovinAds;

    public AdManager(Activity activity) {
        this.prefs = new PreferenceStore(activity.getApplicationContext());
        // Read once here, so a changed value affects only AdManager objects created afterwards;
        // the default 1 sends every showInterstitialEvery call down the ad path.
        this.adInterval = this.prefs.preferences.getInt("AdInterval", 1);
        this.admobAds = new AdController(activity);
        this.applovinAds = new AppLovinAds(activity);
        this.facebookAds = new FacebookAds(activity);
    }

    /**
     * Only the branch matching the AdNetworkBANNER preference runs; any other value, including the
     * default "0", leaves the banner slot untouched.
     */
    public final void showBanner() {
        if (this.isBannerNetwork("admob")) {
            AdController admobAds = this.admobAds;
            String adUnitId = this.prefs.preferences.getString("AdMobBanner", "0");
            // The slot and the shimmer placeholder are stored on the helper, and that helper is
            // what the banner listener below receives.
            admobAds.adContainer = admobAds.activity.findViewById(R.id.adView);
            admobAds.fallbackView = admobAds.activity.findViewById(R.id.shimmerBanner);
            com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(admobAds.activity.getApplicationContext());
            admobAds.bannerAdView = bannerView;
            Display defaultDisplay = admobAds.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Banner width in dp, taken from the full screen width
            int widthDp = (int) (metrics.widthPixels / metrics.density);
            // The adaptive size takes its height from this width; for example, a 1080-pixel-wide
            // screen at density 2.625 gives (int) 411.4 = 411 dp.
            bannerView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(admobAds.activity.getApplicationContext(), widthDp));
            admobAds.bannerAdView.setAdUnitId(adUnitId);
            admobAds.bannerAdView.loadAd(AdController.buildAdRequest());
            admobAds.bannerAdView.setAdListener(new AdmobBannerListener(admobAds));
        } else if (this.isBannerNetwork("applovin")) {
            AppLovinAds applovinAds = this.applovinAds;
            String adUnitId = this.prefs.preferences.getString("ApplovinBanner", "0");
            applovinAds.adContainer = applovinAds.activity.findViewById(R.id.adView);
            applovinAds.fallbackView = applovinAds.activity.findViewById(R.id.shimmerBanner);
            // MaxAdView is built with the activity itself, while the AdMob and Facebook banner
            // views use the application context.
            applovinAds.bannerView = new MaxAdView(adUnitId, applovinAds.activity);
            applovinAds.bannerView.setListener(new MaxBannerListener(applovinAds));
            applovinAds.bannerView.loadAd();
        } else if (this.isBannerNetwork("facebook")) {
            FacebookAds facebookAds = this.facebookAds;
            String adUnitId = this.prefs.preferences.getString("Facebook_Banner", "0");
            facebookAds.adContainer = facebookAds.activity.findViewById(R.id.adView);
            facebookAds.fallbackView = facebookAds.activity.findViewById(R.id.shimmerBanner);
            // Facebook banners use the fixed 50 dp height rather than a size derived from the
            // screen width.
            AdView bannerView = new AdView(facebookAds.activity.getApplicationContext(), adUnitId, AdSize.BANNER_HEIGHT_50);
            facebookAds.bannerView = bannerView;
            bannerView.loadAd(bannerView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(facebookAds)).build());
        }
    }

    /**
     * Only loads an interstitial onto the helper; showing it happens later in launchInterstitial.
     */
    public final void showInterstitial() {
        if (this.isInterstitialNetwork("admob")) {
            AdController admobAds = this.admobAds;
            String adUnitId = this.prefs.preferences.getString("AdMobInterstitial", "0");
            // The load result goes to InterstitialLoadCallback together with the unit id;
            // launchInterstitial later checks only whether admobAds.interstitialAd is non-null.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(admobAds.activity.getApplicationContext(), adUnitId, AdController.buildAdRequest(), new InterstitialLoadCallback(admobAds, adUnitId));
        } else if (this.isInterstitialNetwork("applovin")) {
            AppLovinAds applovinAds = this.applovinAds;
            String adUnitId = this.prefs.preferences.getString("ApplovinInterstitial", "0");
            // Each call builds a new MaxInterstitialAd and overwrites the field, so
            // launchInterstitial sees only the latest one.
            applovinAds.interstitialAd = new MaxInterstitialAd(adUnitId, applovinAds.activity);
            applovinAds.interstitialAd.setListener(new MaxInterstitialListener(applovinAds));
            applovinAds.interstitialAd.loadAd();
        } else if (this.isInterstitialNetwork("facebook")) {
            FacebookAds facebookAds = this.facebookAds;
            String adUnitId = this.prefs.preferences.getString("Facebook_Interstitial", "0");
            InterstitialAd interstitialAd = new InterstitialAd(facebookAds.activity.getApplicationContext(), adUnitId);
            facebookAds.interstitialAd = interstitialAd;
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(facebookAds)).build());
        }
    }

    /**
     * Looks up the fixed shimmerNative, native_view and native_ad_layout views; if the current
     * layout lacks them, findViewById returns null and setVisibility throws. The shimmer stays
     * visible and the ad view hidden until the load listener, which gets both views and ctaColor,
     * changes them.
     */
    public final void showNative(int ctaColor) {
        if (this.isNativeNetwork("admob")) {
            AdController admobAds = this.admobAds;
            String adUnitId = this.prefs.preferences.getString("AdMobNative", "0");
            RelativeLayout shimmer = admobAds.activity.findViewById(R.id.shimmerNative);
            TemplateView templateView = admobAds.activity.findViewById(R.id.native_view);
            shimmer.setVisibility(View.VISIBLE);
            templateView.setVisibility(View.GONE);
            AdLoader.Builder builder = new AdLoader.Builder(admobAds.activity.getApplicationContext(), adUnitId);
            builder.forNativeAd(new TemplateAdLoadedListener(admobAds, templateView, shimmer, ctaColor));
            builder.withAdListener(new AdmobTemplateFailedListener(templateView, shimmer));
            try {
                // The options go through the builder's delegate; if that remote call throws, the
                // warning is logged and the ad still loads without these options.
                builder.delegate.setNativeAdOptions(new NativeOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false));
            } catch (RemoteException e) {
                Logger.warn("Failed to specify native ad options", e);
            }
            builder.build().loadAd(AdController.buildAdRequest());
        } else if (this.isNativeNetwork("applovin")) {
            AppLovinAds applovinAds = this.applovinAds;
            String adUnitId = this.prefs.preferences.getString("ApplovinNative", "0");
            RelativeLayout shimmer = applovinAds.activity.findViewById(R.id.shimmerNative);
            FrameLayout adLayout = applovinAds.activity.findViewById(R.id.native_ad_layout);
            shimmer.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            applovinAds.nativeAdLoader = new MaxNativeAdLoader(adUnitId, applovinAds.activity.getApplicationContext());
            applovinAds.nativeAdLoader.setNativeAdListener(new MaxNativeLoadListener(applovinAds, ctaColor, adLayout, shimmer));
            applovinAds.nativeAdLoader.loadAd();
        } else if (this.isNativeNetwork("facebook")) {
            FacebookAds facebookAds = this.facebookAds;
            String adUnitId = this.prefs.preferences.getString("Facebook_Native", "0");
            RelativeLayout shimmer = facebookAds.activity.findViewById(R.id.shimmerNative);
            FrameLayout adLayout = facebookAds.activity.findViewById(R.id.native_ad_layout);
            shimmer.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            NativeAd nativeAd = new NativeAd(facebookAds.activity.getApplicationContext(), adUnitId);
            facebookAds.nativeAd = nativeAd;
            // MediaCacheFlag.ALL asks the Facebook SDK to cache all of the ad's media as part of
            // the load.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(facebookAds, ctaColor, shimmer, adLayout))
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
        }
    }

    /**
     * Same flow as showNative but with views passed in by the caller. AdMob fills templateView and
     * ignores placeholder, while AppLovin and Facebook hide and fill placeholder and ignore
     * templateView; progress is made visible in every branch.
     */
    public final void showNativeInto(TemplateView templateView, FrameLayout placeholder, RelativeLayout progress, int ctaColor) {
        if (this.isNativeNetwork("admob")) {
            AdController admobAds = this.admobAds;
            String adUnitId = this.prefs.preferences.getString("AdMobNative", "0");
            progress.setVisibility(View.VISIBLE);
            templateView.setVisibility(View.GONE);
            AdLoader.Builder builder = new AdLoader.Builder(admobAds.activity.getApplicationContext(), adUnitId);
            // Uses the Fallback listener classes, which receive the caller's views instead of the
            // ones showNative looks up.
            builder.forNativeAd(new FallbackTemplateAdLoadedListener(admobAds, templateView, progress, ctaColor));
            builder.withAdListener(new FallbackTemplateFailedListener(templateView, progress));
            try {
                builder.delegate.setNativeAdOptions(new NativeOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false));
            } catch (RemoteException e) {
                Logger.warn("Failed to specify native ad options", e);
            }
            builder.build().loadAd(AdController.buildAdRequest());
        } else if (this.isNativeNetwork("applovin")) {
            AppLovinAds applovinAds = this.applovinAds;
            String adUnitId = this.prefs.preferences.getString("ApplovinNative", "0");
            progress.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
            applovinAds.nativeAdLoader = new MaxNativeAdLoader(adUnitId, applovinAds.activity.getApplicationContext());
            applovinAds.nativeAdLoader.setNativeAdListener(new MaxNativeLoadFallbackListener(applovinAds, ctaColor, placeholder, progress));
            applovinAds.nativeAdLoader.loadAd();
        } else if (this.isNativeNetwork("facebook")) {
            FacebookAds facebookAds = this.facebookAds;
            String adUnitId = this.prefs.preferences.getString("Facebook_Native", "0");
            progress.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
            NativeAd nativeAd = new NativeAd(facebookAds.activity.getApplicationContext(), adUnitId);
            facebookAds.nativeAd = nativeAd;
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeFallbackListener(facebookAds, ctaColor, progress, placeholder))
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
        }
    }

    /**
     * Compares without regard to case, so "AdMob" matches "admob"; the default "0" matches none of
     * the three names, so every show and destroy method then does nothing.
     */
    public final boolean isBannerNetwork(String network) {
        return this.prefs.preferences.getString("AdNetworkBANNER", "0").equalsIgnoreCase(network);
    }

    public final boolean isInterstitialNetwork(String network) {
        return this.prefs.preferences.getString("AdNetworkINTERSTITIAL", "0").equalsIgnoreCase(network);
    }

    public final boolean isNativeNetwork(String network) {
        return this.prefs.preferences.getString("AdNetworkNATIVE", "0").equalsIgnoreCase(network);
    }

    /**
     * Follows the network stored in preferences now, so a banner made under a different setting is
     * not destroyed here; null helpers and null views are skipped.
     */
    public final void destroyBanner() {
        if (this.isBannerNetwork("admob")) {
            if (this.admobAds != null) {
                BaseAdView bannerView = this.admobAds.bannerAdView;
                if (bannerView != null) {
                    bannerView.destroy();
                }
            }
        } else if (this.isBannerNetwork("applovin")) {
            if (this.applovinAds != null) {
                MaxAdView bannerView = this.applovinAds.bannerView;
                if (bannerView != null) {
                    bannerView.destroy();
                }
            }
        } else if (this.isBannerNetwork("facebook") && this.facebookAds != null) {
            AdView bannerView = this.facebookAds.bannerView;
            if (bannerView != null) {
                bannerView.destroy();
            }
        }
    }

    /**
     * Only the AdMob helper's progress dialog is checked, and it is dismissed just when it exists
     * and is showing.
     */
    public final void dismissDialog() {
        if (this.admobAds != null) {
            Dialog dialog = this.admobAds.progressDialog;
            if (dialog != null && dialog.isShowing()) this.admobAds.progressDialog.dismiss();
        }
    }

    /**
     * Like destroyBanner, this follows the current AdNetworkNATIVE value; for AppLovin it destroys
     * the loader rather than a single ad.
     */
    public final void destroyNative() {
        if (this.isNativeNetwork("admob")) {
            if (this.admobAds != null) {
                com.google.android.gms.ads.nativead.NativeAd nativeAd = this.admobAds.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
            }
        } else if (this.isNativeNetwork("applovin")) {
            if (this.applovinAds != null) {
                MaxNativeAdLoader nativeAdLoader = this.applovinAds.nativeAdLoader;
                if (nativeAdLoader != null) {
                    nativeAdLoader.destroy();
                }
            }
        } else if (this.isNativeNetwork("facebook") && this.facebookAds != null) {
            NativeAdBase nativeAd = this.facebookAds.nativeAd;
            if (nativeAd != null) {
                nativeAd.destroy();
                // Clearing the field makes a second destroyNative call skip the Facebook destroy.
                this.facebookAds.nativeAd = null;
            }
        }
    }

    // Shows the interstitial on every adInterval-th call and starts the intent at once on the
    // others; an interval of 0 shows it every time
    public final void showInterstitialEvery(Intent intent) {
        // Example with adInterval 3: the first two calls raise the counter to 1 and 2 and start
        // the intent directly; the third makes it 3, 3 % 3 is 0, so the counter resets and the ad
        // path runs.
        if (this.adInterval != 0) {
            ++interstitialCount;
            if (interstitialCount % this.adInterval == 0) {
                interstitialCount = 0;
                this.launchInterstitial(intent);
            } else {
                // Between ads the intent starts at once through the AdMob helper's activity,
                // whatever network is set.
                this.admobAds.activity.startActivity(intent);
            }
        } else {
            this.launchInterstitial(intent);
        }
    }

    /**
     * Starts the intent directly when no ad is ready or the network is none of the three, so
     * navigation never waits on an ad.
     */
    public final void launchInterstitial(Intent intent) {
        if (this.isInterstitialNetwork("admob")) {
            AdController admobAds = this.admobAds;
            // AdMob is tested only for a non-null ad, while AppLovin uses isReady and Facebook
            // isAdLoaded.
            if (admobAds.interstitialAd != null) {
                // The dialog starts its ProgressThread first. The action, which is given the
                // intent, is stored as onDoneListener and runs on the UI thread once the bar
                // reaches 100 or the thread is interrupted.
                admobAds.progressDialog.startProgress();
                admobAds.progressDialog.onDoneListener = new StartActivityAction(admobAds, intent);
            } else {
                admobAds.activity.startActivity(intent);
            }
        } else if (this.isInterstitialNetwork("applovin")) {
            AppLovinAds applovinAds = this.applovinAds;
            MaxInterstitialAd interstitialAd = applovinAds.interstitialAd;
            if (interstitialAd != null && interstitialAd.isReady()) {
                applovinAds.progressDialog.startProgress();
                applovinAds.progressDialog.onDoneListener = new ShowAdAction(applovinAds, intent);
            } else {
                applovinAds.activity.startActivity(intent);
            }
        } else if (this.isInterstitialNetwork("facebook")) {
            FacebookAds facebookAds = this.facebookAds;
            InterstitialAd interstitialAd = facebookAds.interstitialAd;
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                facebookAds.progressDialog.startProgress();
                facebookAds.progressDialog.onDoneListener = new FacebookShowAction(facebookAds, intent);
            } else {
                facebookAds.activity.startActivity(intent);
            }
        } else {
            // With no recognised interstitial network in preferences, navigation goes straight
            // ahead.
            this.admobAds.activity.startActivity(intent);
        }
    }
}
