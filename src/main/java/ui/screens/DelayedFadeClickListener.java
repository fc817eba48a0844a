/*
 * On click, closes the dialog, dims the start card to 10% opacity and schedules
 * StartDelayRunnable, with argument 1, to run three seconds later.
 */
package ui.screens;

import android.os.Handler;
import android.view.View;

import com.renmeno.arcad.tips.Activities.StartActivity;

import androidx.appcompat.app.AlertDialog;

import tasks.StartDelayRunnable;

public final class DelayedFadeClickListener implements View.OnClickListener {
    public final StartActivity startActivity;
    public final AlertDialog dialog;

    public DelayedFadeClickListener(StartActivity startActivity, AlertDialog dialog) {
        this.startActivity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();

        startActivity.startCard.setAlpha(0.1F);
        // new Handler() binds to the looper of the calling thread, here the UI thread that runs
        // onClick, so the runnable runs on that thread after 3000 ms.
        new Handler().postDelayed(new StartDelayRunnable(startActivity, 1), 3000L);
    }
}
