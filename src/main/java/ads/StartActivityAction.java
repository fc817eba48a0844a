/*
 * Progress-dialog completion action for an AdController: it starts the stored intent, if there is
 * one, and then shows the controller's interstitial on the controller's activity.
 */
package ads;

import android.content.Intent;

/**
 * Starts the given activity and shows the interstitial once the progress dialog is done.
 */
public final class StartActivityAction implements app.ads.ProgressDialog.OnDoneListener {
    public final AdController controller;
    public final Intent intent;
    /**
     * This is fixed at false, so the activity is never finished after starting the intent.
     */
    public final boolean finishAfter = false;

    @Override
    public void onDone() {
        Intent intent = this.intent;
        if (intent != null) {
            controller.activity.startActivity(intent);
            if (finishAfter) controller.activity.finish();
        }
        controller.interstitialAd.show(controller.activity);
    }

    public StartActivityAction(AdController controller, Intent intent) {
        this.controller = controller;
        this.intent = intent;
    }
}
