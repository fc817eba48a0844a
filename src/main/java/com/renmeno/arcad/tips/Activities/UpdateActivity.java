/*
 * Shows an update screen whose button opens a link passed in through the "EXTRA_UPDATE" intent
 * extra, and whose close control just finishes the activity. The link is read once in onCreate and
 * captured by the click handler. The handler opens it in an external viewer only when the package
 * manager reports a matching app, and shows a short toast otherwise.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.renmeno.arcad.tips.R;

public class UpdateActivity extends AppCompatActivity {


    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirection);

        // The extra is captured as final so the click listener reads this same value on every tap;
        // the literal text "null" marks an absent link.
        final String updateUrl = getIntent().getStringExtra("EXTRA_UPDATE");

        final AppCompatButton updatelink = findViewById(R.id.update);
        final RelativeLayout closeButton = findViewById(R.id.close);


        updatelink.setOnClickListener(view -> {
            if (!updateUrl.equals("null")) {
                Context context = UpdateActivity.this;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                // setFlags replaces any earlier flags before CLEAR_TOP is added, and NEW_TASK lets
                // the viewer start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Only launch when some installed app can open the link
                if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context.getApplicationContext(), "There is no app available", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "failed to open update link.", Toast.LENGTH_SHORT).show();
            }

        });

        closeButton.setOnClickListener(v -> finish());
    }


}
