/*
 * Home screen with four actions: "go" opens ActivityList, rate delegates to AppUtils.rateApp,
 * share sends a plain-text store link for this package, and privacy opens the policy page in a
 * viewer. Share and privacy are started from the application context and only when
 * AppUtils.canResolve accepts the intent; otherwise a toast appears. onCreate creates the ad
 * helper and requests an interstitial at once. onResume shows the banner or hides its reserved
 * space, and onDestroy dismisses the dialog and destroys the banner.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renmeno.arcad.tips.R;

import app.ads.AdManager;

import utils.AppUtils;

public class raaisiya extends AppCompatActivity {

    public AdManager adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        adHelper = new AdManager(this);
        adHelper.showInterstitial();

        findViewById(R.id.go).setOnClickListener(v -> {
            Intent start = new Intent(getApplicationContext(), ActivityList.class);

            if (adHelper != null) {
                // When the helper exists, the list intent is passed to showInterstitialEvery
                // instead of startActivity.
                adHelper.showInterstitialEvery(start);
            } else {
                startActivity(start);
            }

        });

        findViewById(R.id.rate).setOnClickListener(v -> AppUtils.rateApp(raaisiya.this.getApplicationContext()));

        findViewById(R.id.share).setOnClickListener(v -> {
            Context applicationContext = raaisiya.this.getApplicationContext();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The message ends with the running app's package name, so the link names whatever
            // package this build is installed as.
            intent.putExtra(Intent.EXTRA_TEXT,
                    "Install from Google play store : \n" + "https://play.google.com/store/apps/details?id="
                            + applicationContext.getPackageName());
            intent.setType("text/plain");
            // Starting an activity from the application context rather than from an activity needs
            // FLAG_ACTIVITY_NEW_TASK; the privacy link below uses the same flag set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (AppUtils.canResolve(applicationContext, intent)) {
                applicationContext.startActivity(intent);
            } else {
                Toast.makeText(applicationContext, "There is no app available", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.privacy).setOnClickListener(v -> {
            Context applicationContext = raaisiya.this.getApplicationContext();
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/app-policy"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (AppUtils.canResolve(applicationContext, intent)) {
                applicationContext.startActivity(intent);
            } else {
                Toast.makeText(applicationContext, "There is no app available", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adHelper != null) {
            adHelper.dismissDialog();
            adHelper.destroyBanner();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.showBanner();
        } else {
            findViewById(R.id.adReserve).setVisibility(View.GONE);
        }
    }
}
