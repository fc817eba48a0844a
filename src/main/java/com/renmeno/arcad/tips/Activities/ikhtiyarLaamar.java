/*
 * Age-selection screen where two cards act as a single-choice toggle, and the continue button
 * moves on to language selection only after either card has been tapped. onCreate creates an
 * AdManager and requests an interstitial at once. onResume shows banner and native ads, or hides
 * their reserved space when there is no helper, and onDestroy dismisses the dialog and destroys
 * the banner and native ads.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.renmeno.arcad.tips.R;

import app.ads.AdManager;

public class ikhtiyarLaamar extends AppCompatActivity {

    /**
     * Set by either card and never cleared, so it records that a choice was made but not which
     * one.
     */
    public boolean ageSelected = false;
    public AdManager adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_age);

        adHelper = new AdManager(this);
        adHelper.showInterstitial();

        final CardView age18Card = findViewById(R.id.age_18);
        final CardView ageUnder18Card = findViewById(R.id.age_under_18);

        age18Card.setOnClickListener(v -> {
            ageSelected = true;
            // Tapping one card colors it with the button color and resets the other to white, so
            // only the chosen card looks selected.
            age18Card.setCardBackgroundColor(getResources().getColor(R.color.color_button));
            ageUnder18Card.setCardBackgroundColor(getResources().getColor(R.color.white));
        });

        ageUnder18Card.setOnClickListener(v -> {
            ageSelected = true;
            age18Card.setCardBackgroundColor(getResources().getColor(R.color.white));
            ageUnder18Card.setCardBackgroundColor(getResources().getColor(R.color.color_button));
        });

        findViewById(R.id.age_continue).setOnClickListener(v -> {
            if (ageSelected) {
                Intent selectlanguage = new Intent(getApplicationContext(), SelectLangActivity.class);
                if (adHelper != null) {
                    // When a helper exists, the language-screen intent is passed to
                    // showInterstitialEvery instead of being started here.
                    adHelper.showInterstitialEvery(selectlanguage);
                } else {
                    startActivity(selectlanguage);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please select you age", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adHelper != null) {
            adHelper.dismissDialog();
            adHelper.destroyBanner();
            adHelper.destroyNative();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.showBanner();
            // The native ad gets the age screen's own install-button color.
            adHelper.showNative(getResources().getColor(R.color.color_native_button_install_age));
        } else {
            findViewById(R.id.adReserve).setVisibility(View.GONE);
            findViewById(R.id.adNativeReserve).setVisibility(View.GONE);
        }
    }
}
