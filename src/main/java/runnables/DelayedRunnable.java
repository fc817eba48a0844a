/*
 * Runs when the splash delay ends. It reads the AcceptPolicy flag, which is false when it was
 * never stored. It opens the start screen if the flag is set and the privacy policy screen
 * otherwise. Then it finishes the splash, so Back does not return to it.
 */
package runnables;

import android.content.Intent;

import com.renmeno.arcad.tips.Activities.SplashActivity;
import com.renmeno.arcad.tips.Activities.StartActivity;
import com.renmeno.arcad.tips.Activities.privacypolicyActivity;

/**
 * Leaves the splash: the privacy policy until it is accepted, then the start screen.
 */
public final class DelayedRunnable implements Runnable {
    public final SplashActivity activity;

    public DelayedRunnable(SplashActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean accepted = activity.preferenceStore.preferences.getBoolean("AcceptPolicy", false);
        activity.startActivity(new Intent(activity, accepted ? StartActivity.class : privacypolicyActivity.class));
        activity.finish();
    }
}
