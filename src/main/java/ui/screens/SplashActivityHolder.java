package ui.screens;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import startup.StartupListener;

/**
 * Startup listener that keeps a reference to the splash screen.
 */
public final class SplashActivityHolder implements StartupListener {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
