/*
 * Lets the user pick one of three gender buttons, and continues to ikhtiyarLaamar only once one
 * has been picked. Each button sets genderSelected, gives itself the "on" background and resets
 * the other two, so at most one looks selected. Continuing hands the intent to
 * adManager.showInterstitialEvery. The banner and native ad are shown on resume and destroyed with
 * the activity, and Back returns to SplashActivity with the "kill" extra.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.ads.AdManager;

import com.renmeno.arcad.tips.R;

public class IkhtiyarRajlWlaMra extends AppCompatActivity {

    /**
     * Stays false until any of the three buttons is clicked, and is never reset to false
     * afterwards.
     */
    public boolean genderSelected;
    public AdManager adManager;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity first. SplashActivity then sees "kill" set to
        // true and calls finishAffinity, which closes the activities below it in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("kill", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);

        adManager = new AdManager(this);
        adManager.showInterstitial();

        AppCompatButton male = findViewById(R.id.mal);
        AppCompatButton female = findViewById(R.id.female);
        AppCompatButton other = findViewById(R.id.other);

        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelected = true;

                male.setBackgroundResource(R.drawable.sp_button_gender_on);
                female.setBackgroundResource(R.drawable.sp_button_gender);
                other.setBackgroundResource(R.drawable.sp_button_gender);
            }
        });

        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelected = true;

                male.setBackgroundResource(R.drawable.sp_button_gender);
                female.setBackgroundResource(R.drawable.sp_button_gender_on);
                other.setBackgroundResource(R.drawable.sp_button_gender);
            }
        });

        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderSelected = true;

                male.setBackgroundResource(R.drawable.sp_button_gender);
                female.setBackgroundResource(R.drawable.sp_button_gender);
                other.setBackgroundResource(R.drawable.sp_button_gender_on);
            }
        });

        findViewById(R.id.gender_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection, the screen stays put and only a toast is shown.
                if (genderSelected) {
                    Intent intent = new Intent(getApplicationContext(), ikhtiyarLaamar.class);

                    // The intent is passed to the ad manager instead of being started here, so
                    // starting the next screen is left to it.
                    if (null != adManager) adManager.showInterstitialEvery(intent);
                    else startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please select you gender", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != adManager) {
            adManager.dismissDialog();
            adManager.destroyBanner();
            // This screen also owns a native ad, so the native ad is destroyed along with the
            // banner.
            adManager.destroyNative();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (null != adManager) {
            adManager.showBanner();
            // Sets the color of the native ad's install button for this screen.
            adManager.showNative(getResources().getColor(R.color.color_native_button_install_gender));
        } else {
            findViewById(R.id.adReserve).setVisibility(View.GONE);
            findViewById(R.id.adNativeReserve).setVisibility(View.GONE);
        }
    }
}
