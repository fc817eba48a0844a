package ui.screens;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import d.a_2;
import d.b_2;

/**
 * Handles the VPN permission result: only RESULT_OK starts the VPN, and any other result continues
 * without it.
 */
public final class SplashResultCallback implements b_2 {
    public final SplashActivity splashActivity;

    public SplashResultCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void a(Object o) {
        a_2 result = (a_2) o;
        // -1 is Activity.RESULT_OK
        if (result.a == -1) {
            splashActivity.startVpn();
        } else {
            splashActivity.continueWithoutVpn();
        }
    }
}
