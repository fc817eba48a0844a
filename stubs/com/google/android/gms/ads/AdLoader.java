// Stands in for the AdMob SDK's ad loader for native ads: the built loader loads one native ad
// for its unit id and reports it on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.media.NativeOptionsParcel;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    public final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The unset unit id "0" is unknown to the network and fails; any other unit serves a blank
     * native ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("0".equals(builder.adUnitId)) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError(3, "No ad config for unit " + builder.adUnitId));
                }
            } else if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(new NativeAd());
            }
        });
    }

    public static final class Builder {
        public final Context context;
        public final String adUnitId;
        public final Delegate delegate = new Delegate();
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /**
     * The builder's link to the SDK, which takes the native ad options.
     */
    public static final class Delegate {
        public NativeOptionsParcel nativeAdOptions;

        public void setNativeAdOptions(NativeOptionsParcel options) throws android.os.RemoteException {
            this.nativeAdOptions = options;
        }
    }
}
