/*
 * Keeps a SplashActivity reference and implements DataListener, declaring no methods besides its
 * constructor.
 */
package ui.screens;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import listeners.DataListener;

public final class SplashActivityHolder implements DataListener {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
