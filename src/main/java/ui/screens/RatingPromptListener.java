package ui.screens;

import android.content.Context;
import android.widget.RatingBar;

import com.renmeno.arcad.tips.Activities.StartActivity;

import androidx.appcompat.app.b_2;

import util.AppUtils;

public final class RatingPromptListener implements RatingBar.OnRatingBarChangeListener {
    public final StartActivity startActivity;
    public final b_2 dialog;

    public RatingPromptListener(StartActivity startActivity, b_2 dialog) {
        this.startActivity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser && rating >= 3.0F) {
            Context applicationContext = startActivity.getApplicationContext();
            AppUtils.rateApp(applicationContext);
            dialog.cancel();
        }
    }
}
