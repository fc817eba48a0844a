/*
 * Keeps a SplashActivity reference and implements ConnectionListener, declaring no methods besides
 * its constructor.
 */
package ui.screens;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import app.network.ConnectionListener;

public final class SplashListener implements ConnectionListener {
    public final SplashActivity splashActivity;

    public SplashListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
