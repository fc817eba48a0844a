/*
 * Policy screen whose accept button stores "AcceptPolicy" as true through the preference store's
 * editor, applies the edit, and then starts StartActivity from the application context. This
 * activity is not finished, so it stays in the back stack.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renmeno.arcad.tips.R;

import app.emulator.PreferenceStore;

public class privacypolicyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);


        final PreferenceStore preferenceStore = new PreferenceStore(getApplicationContext());

        findViewById(R.id.accepts).setOnClickListener(v -> {
            preferenceStore.editor.putBoolean("AcceptPolicy", true);
            preferenceStore.editor.apply();
            startActivity(new Intent(privacypolicyActivity.this.getApplicationContext(), StartActivity.class));
        });
    }
}
