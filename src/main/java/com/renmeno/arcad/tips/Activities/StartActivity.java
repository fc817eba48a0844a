/*
 * Start screen that shows a non-cancelable rating dialog on the first run only. The "AlertRateUS"
 * flag in "ApplicationPrefs" is set to false right away, so later runs skip the dialog. Either
 * way, the start card begins nearly transparent. Without the dialog, a StartDelayRunnable is
 * posted after three seconds; with it, the dialog's "never" button and rating bar listeners take
 * over.
 */
package com.renmeno.arcad.tips.Activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import tasks.StartDelayRunnable;

import com.renmeno.arcad.tips.R;

import ui.screens.DelayedFadeClickListener;
import ui.screens.RatingPromptListener;

import java.util.Objects;

public class StartActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    public CardView startCard;
    public TextView almostStatusText;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        almostStatusText = findViewById(R.id.almost_status);
        startCard = findViewById(R.id.start);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("ApplicationPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Defaults to true, so a fresh install shows the dialog.
        Boolean currentRate = prefs.getBoolean("AlertRateUS", true);

        if (currentRate) {
            startCard.setAlpha(0.1f);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Inflated with a null parent, so the layout's root layout params are not applied.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate, null);
            builder.setView(dialogView);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();

            // The transparent window background lets only the dialog layout's own shape show.
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Saved before the user answers, so closing the app while the dialog is open still
            // counts as shown.
            editor.putBoolean("AlertRateUS", false);
            editor.apply();

            dialogView.findViewById(R.id.never).setOnClickListener(new DelayedFadeClickListener(this, dialog));
            RatingBar rateBar = dialogView.findViewById(R.id.ratingbar);
            rateBar.setOnRatingBarChangeListener(new RatingPromptListener(this, dialog));
        } else {
            startCard.setAlpha(0.1f);
            // Waits 3000 ms before running the StartDelayRunnable.
            new Handler().postDelayed(new StartDelayRunnable(this, 1), 3000);
        }
    }

    // To disable back button
    @Override
    public final void onBackPressed() {
    }
}
