/*
 * Calls AppUtils.rateApp and closes the prompt dialog when the user gives a rating of 3 stars or
 * more.
 */
package ui.screens;

import android.content.Context;
import android.widget.RatingBar;

import com.renmeno.arcad.tips.Activities.StartActivity;

import androidx.appcompat.app.AlertDialog;

import utils.AppUtils;

public final class RatingPromptListener implements RatingBar.OnRatingBarChangeListener {
    public final StartActivity startActivity;
    public final AlertDialog dialog;

    public RatingPromptListener(StartActivity startActivity, AlertDialog dialog) {
        this.startActivity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made in code (fromUser false) are ignored. A user rating of 2.5 leaves the
        // dialog open, while 3.0 or 4.5 calls rateApp and closes it.
        if (fromUser && rating >= 3.0F) {
            Context applicationContext = startActivity.getApplicationContext();
            AppUtils.rateApp(applicationContext);
            dialog.cancel();
        }
    }
}
