// Stands in for the AdMob SDK's ad loader for native ads: the built loader loads one native ad
// for its unit id and reports it on the main thread.
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.media.NativeOptionsParcel;

import nativead.LoadedNativeAd;

public final class NativeLoader {
    public final Builder builder;

    NativeLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The unset unit id "0" is unknown to the network and fails; any other unit serves a blank
     * native ad.
     */
    public void loadAd(LoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("0".equals(builder.adUnitId)) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadError(3, "No ad config for unit " + builder.adUnitId));
                }
            } else if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(new LoadedNativeAd());
            }
        });
    }

    public static final class Builder {
        public final Context context;
        public final String adUnitId;
        public final Delegate delegate = new Delegate();
        public LoadedNativeAd.OnLoadedListener nativeAdListener;
        public AdLoadListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(LoadedNativeAd.OnLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdLoadListener listener) {
            this.adListener = listener;
            return this;
        }

        public NativeLoader build() {
            return new NativeLoader(this);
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
