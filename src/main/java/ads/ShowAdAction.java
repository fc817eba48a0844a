package ads;

import android.content.Intent;

/**
 * Starts the given activity and shows the interstitial once the progress dialog is done.
 */
public final class ShowAdAction implements app.ads.ProgressDialog.OnDoneListener {
    public final AppLovinAds activity;
    public final Intent intent;
    public final boolean finishAfter = false;

    @Override
    public void onDone() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.activity.startActivity(intent);
            if (finishAfter) activity.activity.finish();
        }
        // Assumes the interstitial has been created; if it is null this throws.
        activity.interstitialAd.showAd();
    }

    public ShowAdAction(AppLovinAds activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
