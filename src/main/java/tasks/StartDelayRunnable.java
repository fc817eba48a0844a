package tasks;

import com.renmeno.arcad.tips.Activities.StartActivity;

import ui.screens.OpenNextClickListener;

/**
 * Ends the start screen's wait: the start card shows and opens the next screen when tapped.
 */
public final class StartDelayRunnable implements Runnable {
    public final StartActivity activity;

    public StartDelayRunnable(StartActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Full opacity and the click listener are set together, so the card looks tappable once it
        // opens the next screen.
        activity.startCard.setAlpha(1f);
        activity.startCard.setOnClickListener(new OpenNextClickListener(activity));
    }
}
