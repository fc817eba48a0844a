package ads;

import android.content.Intent;

/**
 * Starts the given activity and shows the interstitial once the progress dialog is done.
 */
public final class ShowAdAction implements app.ads.ProgressDialog.OnDoneListener {
    public final AppLovinAds owner;
    public final Intent intent;
    public final boolean finishAfter = false;

    @Override
    public void onDone() {
        Intent intent = this.intent;
        if (intent != null) {
            owner.activity.startActivity(intent);
            if (finishAfter) owner.activity.finish();
        }
        // Assumes the interstitial has been created; if it is null this throws.
        owner.interstitialAd.showAd();
    }

    public ShowAdAction(AppLovinAds owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
}
