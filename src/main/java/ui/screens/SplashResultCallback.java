/*
 * Turns an activity result into the splash screen's next step: it connects when the result is OK
 * and otherwise continues after a delay.
 */
package ui.screens;

import android.app.Activity;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SplashResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SplashActivity splashActivity;

    public SplashResultCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any result code other than RESULT_OK, including RESULT_CANCELED from a back press, takes
        // the delayed-start path.
        if (result.getResultCode() == Activity.RESULT_OK) {
            splashActivity.connectVpn();
        } else {
            splashActivity.startAfterDelay();
        }
    }
}
