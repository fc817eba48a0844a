// Stands in for the AdMob SDK's interstitial ad. Loads and shows report on the main thread; a show
// only reports the ad shown and dismissed through its callback.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.LoadError;
import admob.LoadRequest;
import admob.ScreenContentCallback;
import admob.ShowError;

public final class FullScreenAd {
    public final String adUnitId;
    public ScreenContentCallback callback;
    public boolean shown;

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The unset unit id "0" is unknown to the network and fails; any other unit serves a blank ad.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("0".equals(adUnitId)) {
                callback.onAdFailedToLoad(new LoadError(3, "No ad config for unit " + adUnitId));
            } else {
                callback.onAdLoaded(new FullScreenAd(adUnitId));
            }
        });
    }

    public void setCallback(ScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * An interstitial shows once; a second show fails.
     */
    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new ShowError(1, "The ad has already been shown"));
            } else {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
