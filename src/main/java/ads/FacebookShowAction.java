package ads;

import android.content.Intent;

/**
 * Starts the given activity and shows the Facebook interstitial once the progress dialog is done.
 */
public final class FacebookShowAction implements app.ads.ProgressDialog.OnDoneListener {
    public final FacebookAds owner;
    public final Intent intent;

    @Override
    public void onDone() {
        // A null intent only shows the ad; no activity is started.
        if (intent != null) {
            owner.activity.startActivity(intent);
        }
        // The owner's interstitialAd must be set before this runs; a null one throws here.
        owner.interstitialAd.show();
    }

    public FacebookShowAction(FacebookAds owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
}
